/*
 * Binds each recommended goods entry to a list row with its icon, price, name and stock. The icon
 * loads through Glide, with one placeholder image for both loading and failure. Taps on the delete
 * and update views are registered as child clicks, so the hosting screen tells them apart by view
 * id.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.RecommendListBean;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendListBean.DataListBean, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, @Nullable List<RecommendListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean.DataListBean item) {
        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().placeholder(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0).error(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_goods));
        // Only an empty recommend id shows the add area. Both branches set visibility, so a
        // recycled row never keeps the previous item's state.
        if (item.getRecommendId().equals("")) {
            helper.setVisible(R.id.ll_add, true);
        } else {
            helper.setVisible(R.id.ll_add, false);
        }
        helper.setText(R.id.tv_price, "￥" + item.getPrice()).setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_stock, item.getStock())
                .addOnClickListener(R.id.tv_del).addOnClickListener(R.id.tv_update);
    }
}
