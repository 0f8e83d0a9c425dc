/*
 * Paged comment and reply list. Each entry is read-only except favorite and isFavorite, whose
 * setters let the count and the flag be changed in place without reloading the page.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 回复列表
 */
public class ReplyListBean extends BaseBean {
    private int pageTotal;
    private List<DataBean> data;

    public int getPageTotal() {
        return pageTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条评论或回复：评论人、内容、时间、点赞数和我是否点赞
     */
    public static class DataBean {
        private String id;
        private String photo;
        private String nickName;
        private String appraise;
        private String createdate;
        /**
         * The count is text, so changing it means parse, adjust by one and write back: for
         * example, "4" becomes "5".
         */
        private String favorite;
        /**
         * Set isFavorite together with favorite so the flag and the count stay consistent.
         */
        private String isFavorite;

        public String getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getFavorite() {
            return favorite;
        }

        public void setFavorite(String favorite) {
            this.favorite = favorite;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        /**
         * Nothing here links this setter to setFavorite, so the caller must update both.
         */
        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }
    }
}
