/*
 * Write-only request for one page of registration records; page number and size are strings here,
 * unlike NoviceJsonBean, which uses ints.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 报名记录列表的请求参数
 */
public class RegistrationListJsonBean {
    private String uid;
    private String type;
    private String pageNo;
    private String pageSize;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
