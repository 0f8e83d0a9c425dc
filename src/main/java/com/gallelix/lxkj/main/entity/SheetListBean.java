/*
 * Response listing entries that carry only a title; getDataList returns null until the list is
 * assigned.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 单页列表
 */
public class SheetListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
