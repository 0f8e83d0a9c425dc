/*
 * Order creation result: status and orderNo strings with getters only.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 下单结果：订单号；发布时 status "1" 表示需要支付
 */
public class ReleaseBean extends BaseBean {
    /**
     * A String, so compare it with equals and not with ==.
     */
    private String status;
    private String orderNo;

    public String getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
