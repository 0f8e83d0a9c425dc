/*
 * Display-only image list: each string is loaded by Glide into the row's image view, with no add
 * slot, delete icon or click registration.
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

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same placeholder is used while loading and on error, so a bad address looks the same
        // as a pending one.
        Glide.with(mContext).
                load(item).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0))
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
