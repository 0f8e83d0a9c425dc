/*
 * Shop order list response: three per-status counters, a total page count and one page of orders.
 * Each order carries buyer, date, amount, status and its product lines. ProductListBean is also
 * reused by OrderDetailsBean for order items.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 店铺订单列表及各状态数量
 */
public class OrderListBean extends BaseBean {
    /**
     * The three counters are strings rather than ints, so a missing value is null, not 0; parse
     * them before any arithmetic.
     */
    private String dzfCount;
    private String dthCount;
    private String ycjCount;
    /**
     * totalPage is a String here, while several other list beans use an int, so parse it before
     * comparing with a page number.
     */
    private String totalPage;
    private List<DataListBean> dataList;

    public String getDzfCount() {
        return dzfCount;
    }

    public String getDthCount() {
        return dthCount;
    }

    public String getYcjCount() {
        return ycjCount;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String orderId;
        private String icon;
        private String nickName;
        private String createDate;
        private String amount;
        private String status;
        /**
         * The product lines of this order; null until assigned.
         */
        private List<ProductListBean> productList;

        public String getOrderId() {
            return orderId;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * A static nested type that OrderDetailsBean references, so renaming or moving it breaks
         * that class too.
         */
        public static class ProductListBean {
            private String productImage;
            private String productName;
            private String productPrice;
            private String productSkuName;
            /**
             * The count is text, so a line total needs both values parsed: for example, price
             * "12.50" and count "2" give 25.00.
             */
            private String productCount;

            public String getProductImage() {
                return productImage;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductSkuName() {
                return productSkuName;
            }

            public String getProductCount() {
                return productCount;
            }
        }
    }
}
