/*
 * Request body for setting a pay password: uid, verification code and the new pay password.
 */
package com.gallelix.lxkj.mine.entity;

/**
 * 设置支付密码的请求参数
 */
public class SetPayPwdJsonBean {
    private String uid;
    private String code;
    private String paypassword;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
