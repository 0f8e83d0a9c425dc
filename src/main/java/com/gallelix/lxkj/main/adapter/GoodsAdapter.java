/*
 * Binds one product line inside an order: image, name, price after "￥", spec after "规格：" and
 * quantity after "X". No child clicks are registered.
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
import com.gallelix.lxkj.main.entity.OrderListBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<OrderListBean.DataListBean.ProductListBean, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, @Nullable List<OrderListBean.DataListBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataListBean.ProductListBean item) {
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        // This item type takes its image from getProductImage rather than getIcon.
        Glide.with(mContext).load(item.getProductImage()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_price, "￥" + item.getProductPrice());
        helper.setText(R.id.tv_specs, "规格：" + item.getProductSkuName());
        // A count of 3 shows as "X3".
        helper.setText(R.id.tv_count, "X" + item.getProductCount());
    }
}
