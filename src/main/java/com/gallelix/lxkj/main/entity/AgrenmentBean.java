/*
 * Holds one text from the server in its content field, readable only through getContent.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 按类型取的说明/协议文字（HTML）
 */
public class AgrenmentBean extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
