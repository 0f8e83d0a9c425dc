/*
 * Renders each listed product with its icon, name and price. It exposes tv_look and tv_update as
 * child clicks, which the adapter forwards to its item-child click listener, so the owning screen
 * decides what viewing and updating do.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.GoodsRelationListBean;

import java.util.List;

/**
 * 库存更新：在售商品一行，查看和修改库存
 */
public class StockUpdateAdapter extends BaseQuickAdapter<GoodsRelationListBean.DataListBean, BaseViewHolder> {
    public StockUpdateAdapter(int layoutResId, @Nullable List<GoodsRelationListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsRelationListBean.DataListBean item) {
        // The same placeholder shows while the icon loads and also when the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "￥" + item.getFloorprice())
                .addOnClickListener(R.id.tv_look).addOnClickListener(R.id.tv_update);
    }
}
