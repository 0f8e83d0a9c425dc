/*
 * Setter-only request body holding the phone, verification code and password, with no getters, so
 * its values are read by reflection such as a JSON serializer.
 */
package com.gallelix.lxkj.login.entity;

/**
 * 注册的请求参数
 */
public class RegisterJsonBean {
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
