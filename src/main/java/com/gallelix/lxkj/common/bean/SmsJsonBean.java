/*
 * One-field request body; phone stays null until setPhone is called.
 */
package com.gallelix.lxkj.common.bean;

/**
 * 类功能描述：获取短信验证码的请求参数
 */
public class SmsJsonBean {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
