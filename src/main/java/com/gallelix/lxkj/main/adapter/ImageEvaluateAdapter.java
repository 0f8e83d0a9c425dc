package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;

import java.util.List;

//评价的图片
public class ImageEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageEvaluateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_img);
        // The empty string, as Release0Activity adds it, marks the add-photo tile. It shows a fixed
        // icon and hides delete. Any other string loads as an image, and a null item throws here.
        if (item.equals("")) {
            Glide.with(mContext)
                    .load(R.mipmap.iv_photo)
                    .into(((ImageView) helper.getView(R.id.iv_img)));

            // Delete visibility is set in both branches because recycled holders keep the last
            // state.
            helper.setVisible(R.id.iv_del, false);
        } else {
            Glide.with(mContext)
                    .load(item)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0))
                    .into(((ImageView) helper.getView(R.id.iv_img)));
            helper.setVisible(R.id.iv_del, true);
        }
    }
}
