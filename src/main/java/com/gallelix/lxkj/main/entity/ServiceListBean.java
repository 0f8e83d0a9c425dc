/*
 * Shop service list of id and title pairs.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 店铺服务
 */
public class ServiceListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Entries override toString, so a list of them can be shown as their titles.
     */
    public static class DataListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * 弹出列表显示的文字
         */
        @Override
        public String toString() {
            // Returns null when title is unset, since the field has no default.
            return title;
        }
    }
}
