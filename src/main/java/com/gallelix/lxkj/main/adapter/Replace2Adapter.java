/*
 * Binds one reply per row: a circle-cropped avatar with the head image as placeholder and error
 * fallback, the nickname, the reply text, the creation date and the favorite count. The like icon
 * is registered as a child click for the hosting screen. Its image is never set here, so it shows
 * whatever the layout or an earlier bind left.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ReplyListBean;

import java.util.List;

public class Replace2Adapter extends BaseQuickAdapter<ReplyListBean.DataBean, BaseViewHolder> {

    public Replace2Adapter(int layoutResId, @Nullable List<ReplyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListBean.DataBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.head).error(R.mipmap.head))
                .into(iv_head);
        helper.setText(R.id.tv_name, item.getNickName()).setText(R.id.tv_signature, item.getAppraise()).setText(R.id.tv_time, item.getCreatedate()).
                setText(R.id.tv_like, item.getFavorite()).addOnClickListener(R.id.iv_like);

    }
}
