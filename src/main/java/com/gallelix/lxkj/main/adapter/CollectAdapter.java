/*
 * Fills favourite-list rows with the date, title and visit count, and shows the first resource as
 * a rounded thumbnail. The slot is hidden when the entry has no resources.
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
import com.gallelix.lxkj.main.entity.CollectListBean;

import java.util.List;

/**
 * 收藏
 */
public class CollectAdapter extends BaseQuickAdapter<CollectListBean.DataBean, BaseViewHolder> {


    public CollectAdapter(int layoutResId, @Nullable List<CollectListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_browse, item.getVisitcount());
        // An empty resource list hides the slot with GONE, so the row closes up. Otherwise only
        // element 0 is loaded, rounded with 5, with ic_placeholder0 for loading and failure.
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
