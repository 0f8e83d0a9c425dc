/*
 * Binds one goods statistics row: a rounded product icon, then id number, name and five figures
 * from the bean, each written as a plain string into its own TextView.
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
import com.gallelix.lxkj.main.entity.DateGoodsBean;

import java.util.List;

public class DateGoodsAdapter extends BaseQuickAdapter<DateGoodsBean.DataListBean, BaseViewHolder> {
    public DateGoodsAdapter(int layoutResId, @Nullable List<DateGoodsBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateGoodsBean.DataListBean item) {
        // Corners are rounded with radius 2, and ic_placeholder0 shows both while loading and when
        // the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        // Each getter's value is set as the text unchanged, with no prefix or formatting.
        helper.setText(R.id.iv_id, item.getIdnum()).setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_look_new, item.getXzjgs())
                .setText(R.id.tv_browse, item.getLookNum()).setText(R.id.tv_deal_money, item.getCjje())
                .setText(R.id.tv_deal_count, item.getCjjs());
    }
}
