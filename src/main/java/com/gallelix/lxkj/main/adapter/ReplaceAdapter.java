/*
 * Binds the replies nested under a comment: a circle-cropped avatar, nickname, reply text, date
 * and favorite count. The like icon is registered as a child click, and its image follows the
 * item's favorite flag. After handling a tap, the hosting screen has to update the item and rebind
 * the row to show the new state.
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
import com.gallelix.lxkj.main.entity.CommentListBean;

import java.util.List;

public class ReplaceAdapter extends BaseQuickAdapter<CommentListBean.DataBean.ReplylistBean, BaseViewHolder> {

    public ReplaceAdapter(int layoutResId, @Nullable List<CommentListBean.DataBean.ReplylistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean.ReplylistBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.head).error(R.mipmap.head)).into(iv_head);
        helper.setText(R.id.tv_name, item.getNickName()).setText(R.id.tv_signature, item.getAppraise()).setText(R.id.tv_time, item.getCreatedate()).
                setText(R.id.tv_like, item.getFavorite()).addOnClickListener(R.id.iv_like);
        // Comparing from the literal side makes a null flag count as not liked instead of
        // throwing. Only the exact string 1 turns the icon on.
        if ("1".equals(item.getIsFavorite())) {
            helper.setImageResource(R.id.iv_like,R.mipmap.iv_like_on);
        } else {
            helper.setImageResource(R.id.iv_like,R.mipmap.iv_like);
        }
    }
}
