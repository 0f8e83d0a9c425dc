/*
 * Plain holder for a user id plus an old and a new payment password, read and written only through
 * its getters and setters. It does no checks, so any field stays null until it is set.
 */
package com.gallelix.lxkj.mine.entity;

public class ResetPayJsonBean {
    private String uid;
    private String oldpaypassword;
    private String newpaypassword;

    public String getNewpaypassword() {
        return newpaypassword;
    }

    public void setNewpaypassword(String newpaypassword) {
        this.newpaypassword = newpaypassword;
    }

    public String getOldpaypassword() {
        return oldpaypassword;
    }

    public void setOldpaypassword(String oldpaypassword) {
        this.oldpaypassword = oldpaypassword;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
