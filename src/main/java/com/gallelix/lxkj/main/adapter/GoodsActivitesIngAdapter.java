/*
 * Binds the shared goods fields for a running activity. It then sets two labels from the type: a
 * price caption in tv_states0 and a status in tv_states, for seckill ("1") or clearance ("2").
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
import com.gallelix.lxkj.main.entity.ActivitesIngListBean;

import java.util.List;

/**
 * Goods row for an activity in progress. Look, stock and activity reach the item-child click listener.
 */
public class GoodsActivitesIngAdapter extends BaseQuickAdapter<ActivitesIngListBean.DataListBean, BaseViewHolder> {
    public GoodsActivitesIngAdapter(int layoutResId, @Nullable List<ActivitesIngListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitesIngListBean.DataListBean item) {
        // Radius-2 rounded icon, with ic_placeholder0 while loading and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        // The price is shown after "￥" as the plain floor price; tv_states0 gives it its seckill
        // or clearance caption.
        helper.setText(R.id.tv_price, "￥" + item.getFloorprice());
        helper.setText(R.id.tv_sales, "累计销量：" + item.getSales());
        helper.setText(R.id.tv_count, item.getStock());
        helper.addOnClickListener(R.id.tv_look).addOnClickListener(R.id.tv_stock).addOnClickListener(R.id.tv_activity);
        // The two labels change together, so a row never pairs a seckill caption with a clearance
        // status.
        switch (item.getType()) {
            case "1":
                helper.setText(R.id.tv_states0, "秒杀价");
                helper.setText(R.id.tv_states, "秒杀中");
                break;
            case "2":
                helper.setText(R.id.tv_states0, "清仓价");
                helper.setText(R.id.tv_states, "清仓中");
                break;
            // Other types set neither label, so a recycled view keeps the previous row's text.
            default:
                break;
        }
    }
}
