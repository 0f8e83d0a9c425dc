/*
 * Product detail response: name, icon, category, description, floor price, two image lists, the
 * SKU combinations and the spec names. The skuList entries are the only part with a setter, which
 * lets stock be edited in place.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 商品详情
 */
public class ProductDetailsBean extends BaseBean {
    private String name;
    private String icon;
    private String categoryId;
    private String categoryName;
    private String describeinfo;
    private String floorprice;
    /**
     * images and descImages are separate lists of image strings, and either may be null.
     */
    private List<String> images;
    private List<String> descImages;
    private List<SkulistBean> skuList;
    private List<SkuNameBean> skuNameList;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescribeinfo() {
        return describeinfo;
    }

    public String getFloorprice() {
        return floorprice;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getDescImages() {
        return descImages;
    }

    public List<SkulistBean> getSkuList() {
        return skuList;
    }

    public List<SkuNameBean> getSkuNameList() {
        return skuNameList;
    }

    /**
     * 规格：gg 为两个规格值，如 ["红色", "L"]
     */
    public static class SkulistBean {
        /**
         * id identifies the combination; StockJsonBean.SkulistBean likewise pairs an id with a
         * stock value.
         */
        private String id;
        /**
         * Following the class comment, index 0 holds the first spec value and index 1 the second,
         * so check the size before reading index 1.
         */
        private List<String> gg;
        private String image;
        /**
         * Stock is text and can be changed through setStock, so parse it before comparing
         * quantities.
         */
        private String stock;

        public String getId() {
            return id;
        }

        public List<String> getGg() {
            return gg;
        }

        public String getImage() {
            return image;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
