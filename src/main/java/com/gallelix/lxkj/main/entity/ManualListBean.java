/*
 * Response holder for the operations manual: a list of title and content entries, exposed only
 * through getters.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 运营手册
 */
public class ManualListBean extends BaseBean {
    /**
     * Stays null until assigned from outside the class, so check it before iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
