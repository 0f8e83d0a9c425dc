/*
 * First-level category for a cascading picker. The picker shows name, and getChildren supplies the
 * matching second-level column, which stays null when not filled in.
 */
package com.gallelix.lxkj.main.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * 一级类目及其二级类目
 */
public class GoodsClassBean implements IPickerViewData {
    private String id;
    private String name;
    private ArrayList<GoodsClass2Bean> children;

    public String getId() {
        return id;
    }

    public ArrayList<GoodsClass2Bean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
