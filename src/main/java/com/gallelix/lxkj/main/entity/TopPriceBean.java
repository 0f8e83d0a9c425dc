/*
 * Price option list: each entry has id, price and a day count, and toString builds the text label
 * for it.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 价格列表（type 10 置顶，20 发布，30 查看电话）
 */
public class TopPriceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String price;
        /**
         * 天数
         */
        private String data;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getData() {
            return data;
        }

        /**
         * 置顶选项在弹窗和已选处显示的文字
         */
        @Override
        public String toString() {
            // Concatenation prints the raw string: for example, data "7" gives 置顶7天, and a null
            // data gives 置顶null天.
            return "置顶" + data + "天";
        }
    }
}
