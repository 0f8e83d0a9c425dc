/*
 * Holds one day's sign-in entry and exposes it through getters only.
 */
package com.gallelix.lxkj.common.utils;

/**
 * 签到日历的一天：content 日期，coin 签到奖励，status 1 已签到
 */
public class SignDateModel {
    private String content;
    private String coin;
    /**
     * 1 marks a day already signed; no other value is checked here.
     */
    private int status;

    public String getContent() {
        return content;
    }

    public String getCoin() {
        return coin;
    }

    public int getStatus() {
        return status;
    }
}
