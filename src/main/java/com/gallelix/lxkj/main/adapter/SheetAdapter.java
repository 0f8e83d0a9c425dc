/*
 * Shows each sheet entry as a row holding only its title. No child views are registered for
 * clicks, so only an item-level click listener set on the adapter can react to taps.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.SheetListBean;

import java.util.List;

public class SheetAdapter extends BaseQuickAdapter<SheetListBean.DataListBean, BaseViewHolder> {

    public SheetAdapter(int layoutResId, @Nullable List<SheetListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetListBean.DataListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
