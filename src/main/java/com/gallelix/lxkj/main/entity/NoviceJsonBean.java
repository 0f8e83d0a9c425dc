/*
 * Write-only paging request; both ints default to 0 when a setter is skipped.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 分页请求参数
 */
public class NoviceJsonBean {
    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
