/*
 * Holds one complaint's image, product name, price, sku, creation date and status, all as strings
 * with getters only. Dates and status are therefore shown or compared as received, not parsed.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 白跑投诉详情
 */
public class ComplaintDetailsBean extends BaseBean {
    private String image;
    private String productName;
    private String price;
    private String sku;
    private String createDate;
    private String status;

    public String getImage() {
        return image;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }
}
