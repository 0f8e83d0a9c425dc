/*
 * Password-change request body holding the uid, the old password and the new one, set through
 * setters only.
 */
package com.gallelix.lxkj.mine.entity;

/**
 * 修改登录密码的请求参数
 */
public class ResetLoginJsonBean {
    private String uid;
    private String oldpassword;
    private String password;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
