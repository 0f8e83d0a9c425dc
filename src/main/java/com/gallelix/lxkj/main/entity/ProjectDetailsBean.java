/*
 * Project detail response wrapped in data: text, creation date, visit count, owner fields, contact
 * phone and counters paired with flags for the current user, plus a list of media entries. All
 * values are strings with getters only.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 工程详情
 */
public class ProjectDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String detail;
        private String createDate;
        private String visitcount;
        private String belong;
        private String members;
        private String phone;
        /**
         * isPhone is stored apart from phone, and nothing in this class hides or reveals phone
         * based on it.
         */
        private String isPhone;
        /**
         * favorite with isFavorite and collects with isCollects each pair a count with the current
         * user's flag; they are stored independently, so nothing here keeps them in step.
         */
        private String favorite;
        private String isFavorite;
        private String collects;
        private String isCollects;
        /**
         * shares has a count but no matching flag.
         */
        private String shares;
        /**
         * Images and videos share one list, so check each entry's top value before treating its
         * url as one kind.
         */
        private List<UrlBean> resource;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getVisitcount() {
            return visitcount;
        }

        public String getBelong() {
            return belong;
        }

        public String getMembers() {
            return members;
        }

        public String getPhone() {
            return phone;
        }

        public String getIsPhone() {
            return isPhone;
        }

        public String getFavorite() {
            return favorite;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public String getCollects() {
            return collects;
        }

        public String getIsCollects() {
            return isCollects;
        }

        public String getShares() {
            return shares;
        }

        public List<UrlBean> getResource() {
            return resource;
        }

        /**
         * 图片或视频：top "1" 图片，"2" 视频
         */
        public static class UrlBean {
            /**
             * The address of the image or video file for this entry.
             */
            private String url;
            private String top;

            public String getUrl() {
                return url;
            }

            public String getTop() {
                return top;
            }
        }
    }
}
