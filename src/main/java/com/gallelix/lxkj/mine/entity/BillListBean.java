/*
 * Response for a balance or bill list: dataList holds the entries, each with a title, a creation
 * date, a type flag and an amount.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 余额明细、账单：type 0 支出，1 收入
 */
public class BillListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String createDate;
        private String type;
        /**
         * Money and dates stay raw strings; callers format them.
         */
        private String money;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }
    }
}
