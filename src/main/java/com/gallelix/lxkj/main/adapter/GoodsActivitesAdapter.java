/*
 * Binds a goods row for choosing an activity. It shows the icon, name, price, sales and stock, and
 * registers look, stock and activity as clickable children. It then sets a state label from the
 * item's type string, which says whether the goods can enter seckill, clearance or both.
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
import com.gallelix.lxkj.main.entity.ActivitesListBean;

import java.util.List;

public class GoodsActivitesAdapter extends BaseQuickAdapter<ActivitesListBean.DataListBean, BaseViewHolder> {
    public GoodsActivitesAdapter(int layoutResId, @Nullable List<ActivitesListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitesListBean.DataListBean item) {
        // Rounded corners of radius 2; ic_placeholder0 stands in while loading and on failure.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getFloorprice());
        helper.setText(R.id.tv_sales, "累计销量：" + item.getSales());
        helper.setText(R.id.tv_count, item.getStock());

        // Only these three children are clickable here, and all three go to the item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_look).addOnClickListener(R.id.tv_stock).addOnClickListener(R.id.tv_activity);

        // The type is compared as a string: "0" gives both activities, "1" only seckill and "2"
        // only clearance.
        switch (item.getType()) {
            case "0":
                helper.setText(R.id.tv_states, "可秒杀可清仓");
                break;
            case "1":
                helper.setText(R.id.tv_states, "可秒杀");
                break;
            case "2":
                helper.setText(R.id.tv_states, "可清仓");
                break;
            // Any other type leaves tv_states as it was, so a recycled view keeps its earlier
            // label.
            default:
                break;
        }
    }
}
