/*
 * News list response in which each entry carries title, content, creation date and visit count,
 * all kept as strings with getters only.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 资讯
 */
public class MsgListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String content;
        private String createDate;
        /**
         * The visit count is a String, so parse it before doing arithmetic; Integer.parseInt
         * throws on null or non-numeric text.
         */
        private String visitcount;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getVisitcount() {
            return visitcount;
        }
    }
}
