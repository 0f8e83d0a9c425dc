/*
 * Binds nothing per row, so the list shows one plain copy of the given layout for each string in
 * the data.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NullAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NullAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
