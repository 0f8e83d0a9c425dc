/*
 * Lists AMap PoiItem results, one per row, binding each point's title and snippet to two text
 * views; other fields of the item are not displayed.
 */
package com.gallelix.lxkj.mine.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;

import java.util.List;

public class PosAdapter  extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PosAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getSnippet());
    }
}
