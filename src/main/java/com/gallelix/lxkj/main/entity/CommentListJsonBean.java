/*
 * Builds the query for a page of comments or replies. pageNo and pageSize stay 0 when not set, and
 * the values leave the object only through its fields, since it has no getters.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 评论列表/回复列表的请求参数
 */
public class CommentListJsonBean {
    private String uid;
    private String projectId;
    private String replyId;
    private int pageNo;
    private int pageSize;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
