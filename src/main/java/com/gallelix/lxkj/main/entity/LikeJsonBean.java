/*
 * Write-only request holder: callers fill the user id, the comment id and the like status through
 * setters, and no getter reads them back.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 评论点赞/取消的请求参数：status "1" 点赞，"0" 取消
 */
public class LikeJsonBean {
    private String uid;
    private String appraiseId;
    private String status;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAppraiseId(String appraiseId) {
        this.appraiseId = appraiseId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
