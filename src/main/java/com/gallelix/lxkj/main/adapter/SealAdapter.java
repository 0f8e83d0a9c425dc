/*
 * Binds rows from a list of strings by setting the date, title, place, personnel and phone views
 * to empty text. The string item itself is not read, so the list only decides how many rows
 * appear.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;

import java.util.List;

public class SealAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SealAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, "")
                .setText(R.id.tv_title, "").setText(R.id.tv_place, "").
                setText(R.id.tv_personnel, "").setText(R.id.tv_phone, "");

    }
}
