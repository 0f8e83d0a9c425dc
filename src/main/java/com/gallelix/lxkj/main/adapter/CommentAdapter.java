/*
 * Binds each comment with an avatar and counts, then builds a nested reply list through
 * ReplaceAdapter. Taps on the comment's like, comment and more views go to the owner's child-click
 * listener. A like tap inside a reply calls getFollow, which posts the toggled status to
 * COMMENTLIKE. On success, getFollow flips that reply's flag and count in the shared reply list
 * and patches the visible row directly.
 */
package com.gallelix.lxkj.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.Constants;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.CommentListBean;
import com.gallelix.lxkj.main.entity.LikeJsonBean;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends BaseQuickAdapter<CommentListBean.DataBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<CommentListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean item) {


        ImageView ivHead = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.head).error(R.mipmap.head)).into(ivHead);
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_signature, item.getAppraise())
                .setText(R.id.tv_time, item.getCreatedate())
                .setText(R.id.tv_like, item.getFavorite())
                .setText(R.id.tv_comment, item.getReplycouont())
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_comment)
                .addOnClickListener(R.id.tv_more);
        // The more link appears only when there are over three replies: 4 replies show it, 3 hide
        // it. The nested list still receives every reply.
        if(item.getReplylist().size()>3){
            helper.setGone(R.id.tv_more,true);
        }else {
            helper.setGone(R.id.tv_more,false);
        }
        // The constant-first equals tolerates null, so a null or any value other than "1" shows
        // the unliked icon.
        if ("1".equals(item.getIsFavorite())) {
            helper.setImageResource(R.id.iv_like, R.mipmap.iv_like_on);
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.iv_like);
        }
        // A new layout manager and ReplaceAdapter are created on every bind, so a recycled row
        // never shows an earlier comment's replies. The adapter wraps item.getReplylist() itself,
        // so getFollow's edits land in the list the nested view displays.
        RecyclerView rvReplace = helper.getView(R.id.rv_replace);
        rvReplace.setLayoutManager(new LinearLayoutManager(mContext));
        ReplaceAdapter adapter = new ReplaceAdapter(R.layout.dialog_item_replace, item.getReplylist());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only reply like taps are handled. Position is the reply's index in this
                // comment's list, and getFollow uses it both to index replylist and to find the
                // child view.
                if (view.getId() == R.id.iv_like) {
                    getFollow(position, item.getReplylist(),rvReplace);

                }
            }
        });
        rvReplace.setAdapter(adapter);
    }

    /**
     * 回复点赞/取消点赞
     */
    private void getFollow(int position, List<CommentListBean.DataBean.ReplylistBean> replylist, RecyclerView recyclerView) {
        // The old state is captured before the request; onSuccess decides between like and unlike
        // from this captured value, not from a later re-read.
        String tIsCollect = replylist.get(position).getIsFavorite();
        String newStatus ;
        // "0" becomes "1" (like). Any other value, null included, becomes "0" (cancel).
        if ("0".equals(tIsCollect)) {
            newStatus = "1";
        } else {
            newStatus = "0";
        }
        // The JSON body carries the current user id from GlobalInfo, the reply's id as appraiseId,
        // and the new status.
        LikeJsonBean bean = new LikeJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setAppraiseId(replylist.get(position).getId());
        bean.setStatus(newStatus);
        // The body is posted as JSON to COMMENTLIKE on MAIN_API, and the response is parsed into
        // BaseBean.
        new HttpClient.Builder().baseUrl(Constants.MAIN_API).url(
                Constants.COMMENTLIKE)
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // Only a result of "0" counts as success. Otherwise the server's note is shown,
                // and neither the bean nor the row changes.
                if (!"0".equals(result.getResult())) {
                    ToastUtils.showShortToast(result.getResultNote());
                    return;
                }
                // The row is updated in place instead of through the adapter. This assumes the
                // child at index position is that reply's row and that the dialog_item_replace
                // root is a ConstraintLayout, as the cast requires.
                ConstraintLayout childAt = (ConstraintLayout) recyclerView.getChildAt(position);
                ImageView ivLike = childAt.findViewById(R.id.iv_like);
                TextView tvLike = childAt.findViewById(R.id.tv_like);
                if ("0".equals(tIsCollect)) {
                    replylist.get(position).setIsFavorite("1");
                    ivLike.setImageResource(R.mipmap.iv_like_on);
                    // The count is parsed with Integer.valueOf, incremented, and stored back as
                    // text, so "7" becomes "8". A non-numeric count throws NumberFormatException.
                    replylist.get(position).setFavorite("" + (Integer.valueOf(replylist.get(position).getFavorite()) + 1));
                    tvLike.setText(replylist.get(position).getFavorite());
                    ToastUtils.showShortToast("已点赞");
                } else {
                    replylist.get(position).setIsFavorite("0");
                    ivLike.setImageResource(R.mipmap.iv_like);
                    // This mirrors the like branch: a count of "8" becomes "7", and the icon
                    // returns to the unliked image.
                    replylist.get(position).setFavorite("" + (Integer.valueOf(replylist.get(position).getFavorite()) - 1));
                    tvLike.setText(replylist.get(position).getFavorite());
                    ToastUtils.showShortToast("取消点赞");
                }
            }

            // onFailure only shows the message and onError does nothing, so a failed request
            // leaves the reply's flag, count and icon as they were.
            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }
}
