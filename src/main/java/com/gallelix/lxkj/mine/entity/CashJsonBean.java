/*
 * Request body for a withdrawal, filled through setters only; the amount, fee and amount received
 * are strings, so the caller formats them before setting.
 */
package com.gallelix.lxkj.mine.entity;

/**
 * 提现提交的请求参数
 */
public class CashJsonBean {
    private String uid;
    private String money;
    private String zfbaccount;
    private String zfbname;
    private String fee;
    private String realmoney;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setZfbaccount(String zfbaccount) {
        this.zfbaccount = zfbaccount;
    }

    public void setZfbname(String zfbname) {
        this.zfbname = zfbname;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setRealmoney(String realmoney) {
        this.realmoney = realmoney;
    }
}
