/*
 * Holds one page of comments with the page count pageTotal and the string sum. Each comment also
 * carries its reply count as a string and its list of replies.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 评论列表
 */
public class CommentListBean extends BaseBean {
    private int pageTotal;
    private String sum;
    private List<DataBean> data;

    public int getPageTotal() {
        return pageTotal;
    }

    public String getSum() {
        return sum;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条评论：评论人和点赞（见 ReplyListBean.DataBean），以及它的回复
     */
    public static class DataBean extends ReplyListBean.DataBean {
        private String replycouont;
        private List<ReplylistBean> replylist;

        public String getReplycouont() {
            return replycouont;
        }

        public List<ReplylistBean> getReplylist() {
            return replylist;
        }

        /**
         * A reply adds nothing to the shared base fields, so it differs from a comment only in
         * having no nested replies.
         */
        public static class ReplylistBean extends ReplyListBean.DataBean {
        }
    }
}
