/*
 * Response for income records: each dataList entry carries a title, a creation date and a money
 * string, with no type flag, unlike the bill and points lists.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 收入记录
 */
public class IncomeListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String createDate;
        private String money;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getMoney() {
            return money;
        }
    }
}
