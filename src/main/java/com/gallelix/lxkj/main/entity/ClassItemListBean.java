/*
 * Holds the services listed under one category. Each entry carries an id, an image, a name, a
 * price and descs, all kept as strings.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 保洁清洗分类下的服务
 */
public class ClassItemListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String cleansid;
        private String image;
        private String name;
        /**
         * The price is a string as received and is neither parsed nor checked here, so any
         * arithmetic needs parsing first.
         */
        private String price;
        private String descs;

        public String getCleansid() {
            return cleansid;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDescs() {
            return descs;
        }
    }
}
