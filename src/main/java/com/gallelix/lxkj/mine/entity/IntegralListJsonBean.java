/*
 * Paging request body with uid, page number and page size, all set as strings through setters
 * only.
 */
package com.gallelix.lxkj.mine.entity;

/**
 * 分页列表的请求参数
 */
public class IntegralListJsonBean {
    private String uid;
    private String pageNo;
    private String pageSize;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
