/*
 * Holds the keywords as a plain list of strings, which stays null until the field is filled.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 热门搜索词
 */
public class KeywordsBean extends BaseBean {
    private List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }
}
