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

    public static class DataBean {
        private String id;
        private String photo;
        private String nickName;
        private String appraise;
        private String createdate;
        private String favorite;
        private String isFavorite;
        private String replycouont;
        private List<ReplylistBean> replylist;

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

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getReplycouont() {
            return replycouont;
        }

        public List<ReplylistBean> getReplylist() {
            return replylist;
        }

        public static class ReplylistBean {
            private String id;
            private String photo;
            private String nickName;
            private String appraise;
            private String createdate;
            private String favorite;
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

            public void setIsFavorite(String isFavorite) {
                this.isFavorite = isFavorite;
            }
        }
    }
}
