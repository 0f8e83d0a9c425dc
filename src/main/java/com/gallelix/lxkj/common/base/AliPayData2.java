/*
 * Gson fills data.orderStr from the order reply; getData returns null if the reply has no data
 * object.
 */
package com.gallelix.lxkj.common.base;

/**
 * 支付宝下单结果：调起支付用的订单信息
 */
public class AliPayData2 extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }
    }
}
