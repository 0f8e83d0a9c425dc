/*
 * Write-only stock update request: a list of entries, each pairing a SKU id with its new stock
 * text.
 */
package com.gallelix.lxkj.main.entity;

import java.util.List;

/**
 * 修改库存：各规格的 id 和库存
 */
public class StockJsonBean {
    private List<SkulistBean> skuList;

    public void setSkuList(List<SkulistBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * A separate type from ProductDetailsBean.SkulistBean despite the name, so id and stock must
     * be copied across.
     */
    public static class SkulistBean {
        private String id;
        private String stock;

        public void setId(String id) {
            this.id = id;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
