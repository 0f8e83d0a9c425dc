/*
 * Member level list in which each entry has id, amount and count strings.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 会员等级：价格与可免费发布的条数
 */
public class VipListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * amount and count are text, so parse them before arithmetic or comparison.
         */
        private String amount;
        private String count;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }
    }
}
