/*
 * Holds the city list, each entry a cid and a name, with getters only. The values come from
 * filling the fields directly, for example by JSON parsing.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 城市列表
 */
public class CityListBean extends BaseBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String cid;
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }
    }
}
