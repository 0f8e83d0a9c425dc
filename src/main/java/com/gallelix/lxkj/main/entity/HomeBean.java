/*
 * Holds the banner entries. Each carries a title, a picture, a type, and the projectId and content
 * used depending on that type, all as strings.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 首页轮播：type 为 "0" 时打开项目 projectId，否则以 title、content 打开网页
 */
public class HomeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pictuire;
        /**
         * The type is a string, so it is compared as text, e.g. with "0", not as a number.
         */
        private String type;
        private String projectId;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getPictuire() {
            return pictuire;
        }

        public String getType() {
            return type;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getContent() {
            return content;
        }
    }
}
