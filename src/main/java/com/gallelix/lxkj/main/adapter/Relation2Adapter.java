/*
 * Shows a related goods entry as a read-only row: a rounded icon loaded through Glide, the name,
 * and the price with a currency sign in front. The select marker is hidden on every bind, so rows
 * from this adapter never show a selection even though the layout holds one. No child clicks are
 * registered here.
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
import com.gallelix.lxkj.main.entity.ShowDetailsBean;

import java.util.List;

public class Relation2Adapter extends BaseQuickAdapter<ShowDetailsBean.DataListBean, BaseViewHolder> {

    public Relation2Adapter(int layoutResId, @Nullable List<ShowDetailsBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowDetailsBean.DataListBean item) {
        Glide.with(mContext).load(item.getIcon()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setVisible(R.id.iv_select, false);

    }
}
