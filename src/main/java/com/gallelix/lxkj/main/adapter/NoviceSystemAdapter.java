/*
 * Binds one row per novice-area list entry, placing the item's title in tv_title. Nothing else
 * from the item is shown, and no clicks are registered.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.NoviceSystemListBean;

import java.util.List;

//新手村列表
public class NoviceSystemAdapter extends BaseQuickAdapter<NoviceSystemListBean.DataListBean, BaseViewHolder> {

    public NoviceSystemAdapter(int layoutResId, @Nullable List<NoviceSystemListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoviceSystemListBean.DataListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
