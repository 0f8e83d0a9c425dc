/*
 * Shows related goods the user can pick: each row has a rounded icon, the name, the floor price
 * with a currency sign, and a select marker whose image follows the item's select flag. A tap on
 * the marker goes out as a child click. Because the image is only chosen during binding, the
 * hosting screen has to change the flag and refresh the row for a new image to appear.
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

public class RelationAdapter extends BaseQuickAdapter<GoodsRelationListBean.DataListBean, BaseViewHolder> {

    public RelationAdapter(int layoutResId, @Nullable List<GoodsRelationListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsRelationListBean.DataListBean item) {
        Glide.with(mContext).load(item.getIcon()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getFloorprice());
        helper.addOnClickListener(R.id.iv_select);
        // Both branches set the image, so a recycled row never keeps the previous item's marker.
        if (item.getSelect()) {
            helper.setImageDrawable(R.id.iv_select, mContext.getResources().getDrawable(R.mipmap.select_on_red));
        } else {
            helper.setImageDrawable(R.id.iv_select, mContext.getResources().getDrawable(R.mipmap.selected_off));
        }
    }
}
