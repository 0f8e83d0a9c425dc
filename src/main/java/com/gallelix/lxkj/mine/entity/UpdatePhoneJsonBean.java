/*
 * Request body for changing the phone number: uid, verification code and the new phone.
 */
package com.gallelix.lxkj.mine.entity;

/**
 * 更换手机号的请求参数
 */
public class UpdatePhoneJsonBean {
    private String uid;
    private String code;
    private String phone;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
