/*
 * Holds the two-level goods category list as GoodsClassBean entries, each carrying its
 * second-level children.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 商品类目（两级）
 */
public class ClassBean extends BaseBean {
    private List<GoodsClassBean> dataList;

    public List<GoodsClassBean> getDataList() {
        return dataList;
    }
}
