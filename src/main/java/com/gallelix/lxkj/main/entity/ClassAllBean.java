/*
 * Pairs a subcategory's cid and name with a selected flag. The flag defaults to false and changes
 * only through setSelected, so selection state lives in each instance.
 */
package com.gallelix.lxkj.main.entity;

/**
 * 小类标签及其选中状态
 */
public class ClassAllBean {
    private String cid;
    private String name;
    private boolean selected;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
