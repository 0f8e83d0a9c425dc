/*
 * Holds the coupon list, each coupon an id and a name. Because toString returns the name, a
 * spinner that prints the items shows names while the id stays available.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 平台优惠券
 */
public class CouponListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * 下拉列表显示的文字
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
