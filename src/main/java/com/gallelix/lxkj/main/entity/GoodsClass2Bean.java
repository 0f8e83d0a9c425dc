/*
 * Second-level category with cid and cname. getPickerViewText makes the picker show cname, while
 * cid identifies the choice.
 */
package com.gallelix.lxkj.main.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 二级类目
 */
public class GoodsClass2Bean implements IPickerViewData {
    private String cid;
    private String cname;

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    @Override
    public String getPickerViewText() {
        return cname;
    }
}
