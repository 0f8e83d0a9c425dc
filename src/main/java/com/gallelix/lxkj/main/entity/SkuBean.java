/*
 * Serializable SKU combination built by the constructor. stock starts as an empty string rather
 * than null and is the only field with a setter.
 */
package com.gallelix.lxkj.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一个规格组合：gg 为两个规格值，image 为第一个规格值的图片
 */
public class SkuBean implements Serializable {
    private List<String> gg;
    private String image;
    /**
     * With this empty default, getStock never returns null unless setStock(null) is called.
     */
    private String stock = "";

    public SkuBean(List<String> gg, String image) {
        this.gg = gg;
        this.image = image;
    }

    public List<String> getGg() {
        return gg;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
