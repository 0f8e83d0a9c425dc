/*
 * Holds the rule lines as a plain list of strings, the same shape InvitationAdapter takes.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 邀请规则：每行一条规则文字
 */
public class InvitationBean extends BaseBean {
    private List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }
}
