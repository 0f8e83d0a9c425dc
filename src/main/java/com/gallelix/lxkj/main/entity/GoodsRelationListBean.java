/*
 * Holds one page of products that can be linked, with totalPage and zszCount as strings. Each row
 * carries a select flag, false by default, that is flipped through setSelect to track which rows
 * are chosen.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 可关联的商品列表
 */
public class GoodsRelationListBean extends BaseBean {
    private String totalPage;
    private String zszCount;
    private List<DataListBean> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public String getZszCount() {
        return zszCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String productId;
        private String icon;
        private String name;
        private String floorprice;
        /**
         * This is the only mutable field, so choosing rows changes these objects in place, and
         * every list holding them sees the change.
         */
        private boolean select;

        public String getProductId() {
            return productId;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getFloorprice() {
            return floorprice;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
