/*
 * Request body with setters only; it can carry a phone number with a code, or an account with a
 * username, and any field left unset stays null.
 */
package com.gallelix.lxkj.mine.entity;

/**
 * 绑定手机号、支付宝账号的请求参数
 */
public class PhoneJsonBean {
    private String uid;
    private String phone;
    private String code;
    private String account;
    private String username;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
