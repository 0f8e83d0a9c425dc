/*
 * A response bean that adds the body string to BaseBean's result fields.
 */
package com.gallelix.lxkj.myapplication.data;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 微信下单结果：body 为调起支付的参数（JSON）
 */
public class WeChatData extends BaseBean {
    private String body;

    public String getBody() {
        return body;
    }
}
