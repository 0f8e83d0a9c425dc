/*
 * Carries the parameters for posting a comment or a reply. It has setters only, so the values
 * leave the object only through its fields, for example by reflection-based JSON serialization.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 发表评论/回复的请求参数
 */
public class AddCommentJsonBean {
    private String uid;
    private String projectId;
    private String appraise;
    private String replyId;
    private String status;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
