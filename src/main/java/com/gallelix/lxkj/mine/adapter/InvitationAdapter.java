/*
 * Lists invited users with their name, registration time and a round avatar.
 */
package com.gallelix.lxkj.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.entity.InvitationListBean;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<InvitationListBean.DataListBean, BaseViewHolder> {
    public InvitationAdapter(int layoutResId, @Nullable List<InvitationListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationListBean.DataListBean item) {
        // The avatar is always the same bundled image, not a per-user picture; Glide crops it to a
        // circle and uses the head image as placeholder and on error.
        Glide.with(mContext).load(R.mipmap.iv_msg2).
                apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.head).error(R.mipmap.head))
                .into((ImageView) helper.getView(R.id.iv_head));

        // The creation date is prefixed with a fixed label meaning registration time.
        helper.setText(R.id.tv_date, "注册时间：" + item.getCreateDate())
                .setText(R.id.tv_title, item.getName());
    }
}
