/*
 * The index library reads getTarget, which returns the city field, so the city must be set before
 * the list is indexed.
 */
package com.gallelix.lxkj.main.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 城市列表的一项，按城市名建索引
 */
public class CityBean extends BaseIndexPinyinBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
