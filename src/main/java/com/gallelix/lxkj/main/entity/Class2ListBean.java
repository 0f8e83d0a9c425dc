/*
 * Holds a list of subcategories, each an id and a name, exposed through getters only. data stays
 * null until the fields are filled, for example by JSON parsing.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 某大类下的小类
 */
public class Class2ListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
