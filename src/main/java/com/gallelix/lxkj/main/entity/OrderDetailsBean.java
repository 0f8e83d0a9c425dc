/*
 * Single order detail response: buyer avatar and nickname, status, money fields, remarks, three
 * timestamps and the ordered items. The item list reuses
 * OrderListBean.DataListBean.ProductListBean, so a change to that nested class changes what both
 * beans carry.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsBean extends BaseBean {
    private String icon;
    private String nickName;
    private String status;
    /**
     * price, discount, reward and amount are strings, so parse each before summing; nothing here
     * checks that they add up.
     */
    private String price;
    private String discount;
    private String reward;
    private String amount;
    private String remark;
    private String remarks1;
    private String remarks2;
    private String createdDate;
    private String payDate;
    private String finishDate;
    /**
     * Stays null until assigned and may be empty.
     */
    private List<OrderListBean.DataListBean.ProductListBean> orderItem;

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getReward() {
        return reward;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks1() {
        return remarks1;
    }

    public String getRemarks2() {
        return remarks2;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public List<OrderListBean.DataListBean.ProductListBean> getOrderItem() {
        return orderItem;
    }
}
