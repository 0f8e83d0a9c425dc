/*
 * Shows a list of image URLs, one per row. Each URL loads into iv_img through Glide with the
 * GlideRoundTransform2 transform, and ic_placeholder0 is shown while loading and when loading
 * fails.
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

import java.util.List;

//圆角图片列表
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A tap on the image is reported through the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_img);
        Glide.with(mContext)
                .load(item)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 5)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0))
                .into(((ImageView) helper.getView(R.id.iv_img)));
    }
}
