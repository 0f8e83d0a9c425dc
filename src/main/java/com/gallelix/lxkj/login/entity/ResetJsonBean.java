/*
 * Setter-only request body that covers both the reset fields and the phone-change fields; callers
 * set only the subset a request needs, and the rest stay null.
 */
package com.gallelix.lxkj.login.entity;

/**
 * 找回密码、更换手机号的请求参数
 */
public class ResetJsonBean {
    private String phone;
    private String code;
    private String password;
    private String shopId;
    private String newPhone;
    private String newCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }
}
