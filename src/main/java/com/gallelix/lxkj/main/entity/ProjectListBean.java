/*
 * Paged project list: pageTotal plus one page of entries with id, title, detail, date, visit count
 * and a list of resource urls. ResourceBean keeps only url, unlike
 * ProjectDetailsBean.DataBean.UrlBean, which also has top.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 工程列表
 */
public class ProjectListBean extends BaseBean {
    /**
     * An int, so it reads 0 when never set.
     */
    private int pageTotal;
    private List<DataBean> data;

    public int getPageTotal() {
        return pageTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String detail;
        private String createDate;
        private String visitcount;
        /**
         * May be null or empty, so guard before taking the first url.
         */
        private List<ResourceBean> resource;

        public String getId() {
            return id;
        }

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

        public List<ResourceBean> getResource() {
            return resource;
        }

        public static class ResourceBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
