/*
 * Collects a product's data for saving, including its spec names and SKU rows, through setters
 * only. Nothing reads the values back here, so they leave the object through its fields, and
 * renaming a field changes what a reflection-based serializer writes.
 */
package com.gallelix.lxkj.main.entity;

import java.util.List;

/**
 * 添加/修改商品：productId 为空时添加；images、descImages 为 "|" 连接的图片地址；status 0 发布，1 存草稿
 */
public class AddGoodsJsonBean {
    private String productId;
    private String name;
    private String icon;
    private String images;
    private String categoryId;
    private String describeinfo;
    private String descImages;
    private String price;
    private String status;
    /**
     * The spec-name and SKU lists are stored as given, not copied, so later changes to those lists
     * are seen here.
     */
    private List<SkuNameBean> skuNameList;
    private List<SkuBean> skuList;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescribeinfo(String describeinfo) {
        this.describeinfo = describeinfo;
    }

    public void setDescImages(String descImages) {
        this.descImages = descImages;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSkuNameList(List<SkuNameBean> skuNameList) {
        this.skuNameList = skuNameList;
    }

    public void setSkuList(List<SkuBean> skuList) {
        this.skuList = skuList;
    }
}
