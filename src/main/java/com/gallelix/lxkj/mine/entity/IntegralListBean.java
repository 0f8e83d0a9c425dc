/*
 * Response for the points history: each dataList entry has a title, a point amount as a string, a
 * type flag and a creation date.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 积分记录：type 0 支出，1 收入
 */
public class IntegralListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String point;
        private String type;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
