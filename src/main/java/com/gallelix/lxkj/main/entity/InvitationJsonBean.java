/*
 * Single-field request body with a setter only; type stays null until it is set.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 邀请规则的请求参数：type 1 邀请奖励规则，2 邀请技巧
 */
public class InvitationJsonBean {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
