/*
 * Binds each owned-project row: it fills the date, title, top-until tip and visit count, and loads
 * the first attached resource as a rounded thumbnail. Two flags pick which of two end views shows.
 * Taps on tv_end0 are forwarded to whatever child-click listener the hosting screen registers on
 * the adapter.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.base.BaseApplication;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.MyInfoListBean;

import java.util.List;

public class ClaimAdapter extends BaseQuickAdapter<MyInfoListBean.DataBean, BaseViewHolder> {


    public ClaimAdapter(int layoutResId, @Nullable List<MyInfoListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInfoListBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time_tip, "置顶时间到：" + item.getTopDate())
                .setText(R.id.tv_browse, item.getVisitcount())
                .addOnClickListener(R.id.tv_end0);
        // The tip shows only when isTop is exactly "1". Because equals is called on the returned
        // value, a null isTop throws a NullPointerException; isHome on the next check behaves the
        // same way.
        if (item.getIsTop().equals("1")) {
            helper.setVisible(R.id.tv_time_tip, true);
        } else {
            helper.setVisible(R.id.tv_time_tip, false);
        }
        // When isHome is "0", the tappable tv_end0 shows and tv_end hides; any other value shows
        // tv_end instead. Only tv_end0 is registered for clicks.
        if (item.getIsHome().equals("0")) {
            helper.setVisible(R.id.tv_end0, true);
            helper.setVisible(R.id.tv_end, false);
        } else {
            helper.setVisible(R.id.tv_end0, false);
            helper.setVisible(R.id.tv_end, true);
        }
        // Only the first resource URL is loaded, with corners rounded by GlideRoundTransform2
        // using 5. setGone(id, true) makes the view visible, so a row with an empty resource list
        // collapses the image slot. The Glide request is bound to the application context, not to
        // the screen's lifecycle.
        if (item.getResource().size() > 0) {
            Glide.with(BaseApplication.getIns()).load(item.getResource().get(0).getUrl())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 5))
                            .placeholder(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0).error(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_image));
            helper.setGone(R.id.iv_image, true);
        } else {
            helper.setGone(R.id.iv_image, false);
        }
    }
}
