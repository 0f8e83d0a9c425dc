/*
 * Response for the withdrawal history: dataList holds one entry per request with the payee name,
 * account, creation date, amount and status.
 */
package com.gallelix.lxkj.mine.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 提现记录：status 0 待审核，1 已同意，2 已拒绝
 */
public class CashListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String zfbname;
        private String zfbaccount;
        private String createDate;
        private String money;
        /**
         * Kept as a string code, so callers compare it as text.
         */
        private String status;

        public String getZfbname() {
            return zfbname;
        }

        public String getZfbaccount() {
            return zfbaccount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }
    }
}
