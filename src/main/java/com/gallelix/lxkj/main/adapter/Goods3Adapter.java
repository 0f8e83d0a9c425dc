/*
 * Fills the same fields and registers the same five actions as the on-shelf goods row. It adds
 * tv_del as a sixth clickable child.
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
import com.gallelix.lxkj.main.entity.GoodsListBean;

import java.util.List;

/**
 * Goods row with icon, name, price, sales and stock. Its six registered child ids reach the
 * item-child click listener, told apart by view id.
 */
public class Goods3Adapter extends BaseQuickAdapter<GoodsListBean.DataListBean, BaseViewHolder> {
    public Goods3Adapter(int layoutResId, @Nullable List<GoodsListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.DataListBean item) {
        // Rounded corners of radius 2, with ic_placeholder0 shown while loading and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getFloorprice());
        helper.setText(R.id.tv_sales, "累计销量：" + item.getSales());
        // Stock goes into tv_count as the getter returns it, with no label.
        helper.setText(R.id.tv_count, item.getStock());

        // The ids are registered on every bind, so a recycled view gets the same set again.
        helper.addOnClickListener(R.id.tv_look).addOnClickListener(R.id.tv_stock).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_on)
                .addOnClickListener(R.id.tv_more).addOnClickListener(R.id.tv_del);
    }
}
