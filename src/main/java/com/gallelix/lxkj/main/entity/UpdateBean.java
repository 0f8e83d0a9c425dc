/*
 * Version check response nested under dataObject, which is null until assigned, so check it before
 * reading num or downurl.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

/**
 * 版本更新：num 为最新版本号，downurl 为安装包地址
 */
public class UpdateBean extends BaseBean {
    private DataObjectBean dataObject;

    public DataObjectBean getDataObject() {
        return dataObject;
    }

    public static class DataObjectBean {
        /**
         * num is a String; a plain string comparison puts "10" before "9", so parse it before
         * comparing versions.
         */
        private String num;
        private String downurl;

        public String getNum() {
            return num;
        }

        public String getDownurl() {
            return downurl;
        }
    }
}
