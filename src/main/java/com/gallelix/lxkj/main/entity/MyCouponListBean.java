/*
 * Coupon list response whose entries can be both read and written: getters expose id, threshold
 * and name, and setters also let local code build or edit entries.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 店铺设置的优惠券：满 fulldelivery 元送平台券 name
 */
public class MyCouponListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * A static nested class, so entries can be created without an outer MyCouponListBean.
     */
    public static class DataListBean {
        private String shopCouponId;
        /**
         * The spend threshold is kept as text like the other amounts, so parse it before
         * comparing.
         */
        private String fulldelivery;
        private String name;
        private String dyMoney;
        private String mjMoney;

        public String getShopCouponId() {
            return shopCouponId;
        }

        public void setShopCouponId(String shopCouponId) {
            this.shopCouponId = shopCouponId;
        }

        public String getFulldelivery() {
            return fulldelivery;
        }

        public void setFulldelivery(String fulldelivery) {
            this.fulldelivery = fulldelivery;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * dyMoney and mjMoney are filled as text through these two setters.
         */
        public void setDyMoney(String dyMoney) {
            this.dyMoney = dyMoney;
        }

        public void setMjMoney(String mjMoney) {
            this.mjMoney = mjMoney;
        }
    }
}
