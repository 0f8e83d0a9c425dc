package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 协议/说明文字
 */
public class AgrenmentBean extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
