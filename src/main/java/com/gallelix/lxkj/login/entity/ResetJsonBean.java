package com.gallelix.lxkj.login.entity;

/**
 * 找回密码的请求参数
 */
public class ResetJsonBean {
    private String phone;
    private String code;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
