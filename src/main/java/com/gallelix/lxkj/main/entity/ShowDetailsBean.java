/*
 * Show detail response holding its linked products. Each product entry has icon, name and price
 * strings and only getters.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 秀场详情：关联的商品
 */
public class ShowDetailsBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String icon;
        private String name;
        /**
         * The price stays text, so format or parse it where it is shown.
         */
        private String price;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
