/*
 * Uses the same add-slot picture grid as its sibling, but each item other than "add" is treated as
 * a server-relative path and prefixed with a fixed host before Glide loads it.
 */
package com.gallelix.lxkj.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;

import java.util.List;

public class ImageEvaluateAdapter0 extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageEvaluateAdapter0(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Delete and image taps are registered on every row, so the host listener must check
        // whether the tapped row is the add slot.
        helper.addOnClickListener(R.id.iv_del).addOnClickListener(R.id.iv_img);
        if (item.equals("add")) {
            Glide.with(mContext).load(R.mipmap.iv_photo).into((ImageView) helper.getView(R.id.iv_img));
            helper.setVisible(R.id.iv_del, false);
        } else {

            // The item is appended to the host unchanged, so it must carry its own leading slash;
            // one placeholder covers both loading and failure.
            Glide.with(mContext).load("https://203.0.113.1" + item).
                    apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0))
                    .into((ImageView) helper.getView(R.id.iv_img));
            helper.setVisible(R.id.iv_del, true);
        }
    }
}
