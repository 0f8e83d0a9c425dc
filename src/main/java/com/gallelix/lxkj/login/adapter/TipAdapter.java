/*
 * Fills list rows from PoiItem results: BaseQuickAdapter inflates the constructor's layout for
 * each row, and convert puts the title into tvName and the snippet into tvAddress, chaining both
 * setText calls on the holder.
 */
package com.gallelix.lxkj.login.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.login.R;

import java.util.List;

public class TipAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public TipAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tvName, item.getTitle()).setText(R.id.tvAddress, item.getSnippet());
    }
}
