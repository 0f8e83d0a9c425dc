/*
 * Holds per-product data rows, each with icon, idnum, name, xzjgs, lookNum, cjje and cjjs, all
 * kept as strings.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 商品数据
 */
public class DateGoodsBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String icon;
        private String idnum;
        private String name;
        private String xzjgs;
        /**
         * These counts and amounts stay strings, so sorting or summing needs parsing first, and a
         * missing value is null rather than zero.
         */
        private String lookNum;
        private String cjje;
        private String cjjs;

        public String getIcon() {
            return icon;
        }

        public String getIdnum() {
            return idnum;
        }

        public String getName() {
            return name;
        }

        public String getXzjgs() {
            return xzjgs;
        }

        public String getLookNum() {
            return lookNum;
        }

        public String getCjje() {
            return cjje;
        }

        public String getCjjs() {
            return cjjs;
        }
    }
}
