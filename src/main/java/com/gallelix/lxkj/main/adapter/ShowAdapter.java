/*
 * Binds one published show per row: a rounded thumbnail that Glide loads from the video field, the
 * description, the related goods count, two counters, the date, and an optional label. The delete
 * view is registered as a child click for the hosting screen to handle. Glide uses the same
 * placeholder image while loading and on error.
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
import com.gallelix.lxkj.main.entity.ShowListBean;

import java.util.List;

public class ShowAdapter extends BaseQuickAdapter<ShowListBean.DataListBean, BaseViewHolder> {

    public ShowAdapter(int layoutResId, @Nullable List<ShowListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowListBean.DataListBean item) {
        Glide.with(mContext).load(item.getVideo()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_video));
        helper.setText(R.id.tv_content, item.getInfo());
        helper.setText(R.id.tv_count, "关联商品：" + item.getCount());
        helper.setText(R.id.tv_bfl, item.getPlaynum());
        helper.setText(R.id.tv_xml, item.getWantbuy());
        helper.setText(R.id.tv_date, item.getCreateDate());
        helper.addOnClickListener(R.id.tv_del);
        // Labels 0 and 1 each put a fixed text on the label view, and any other value hides it.
        // The hide branch is needed because rows are recycled; without it, a row could keep the
        // label of an item bound to it before.
        if (item.getLabel().equals("0")) {
            helper.setText(R.id.tv_label, "热门");
            helper.setVisible(R.id.tv_label, true);
        } else if (item.getLabel().equals("1")) {
            helper.setText(R.id.tv_label, "新秀");
            helper.setVisible(R.id.tv_label, true);
        } else {
            helper.setVisible(R.id.tv_label, false);

        }
    }
}
