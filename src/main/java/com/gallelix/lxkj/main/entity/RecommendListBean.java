/*
 * Recommended-product list whose entries can be both read and written: getters and setters cover
 * recommendation id, icon, name, price and stock, so code can build entries locally as well as
 * read them.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 老板推荐的商品
 */
public class RecommendListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        /**
         * recommendId identifies the recommendation record and is separate from productId.
         */
        private String recommendId;
        private String productId;
        private String icon;
        private String name;
        private String price;
        private String stock;

        public String getRecommendId() {
            return recommendId;
        }

        public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
        }

        /**
         * productId can only be written; this class has no getter for it.
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * price and stock are strings, so parse them before comparing; a stock of "0" is still a
         * non-null String.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
