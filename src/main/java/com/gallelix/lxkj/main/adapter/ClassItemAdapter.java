/*
 * Binds an item row with a circular picture, the name as title, a price with a currency sign, and
 * a description.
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
import com.gallelix.lxkj.main.entity.ClassItemListBean;

import java.util.List;

public class ClassItemAdapter extends BaseQuickAdapter<ClassItemListBean.DataListBean, BaseViewHolder> {


    public ClassItemAdapter(int layoutResId, @Nullable List<ClassItemListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassItemListBean.DataListBean item) {
        // The picture is circle-cropped, and ic_placeholder is set only as the error image; with
        // no placeholder, the view stays empty until the load finishes.
        Glide.with(mContext).load(item.getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.ic_placeholder)).into((ImageView) helper.getView(R.id.iv_head));
        // The price goes through string concatenation, so "12.5" shows as "￥12.5" and a null price
        // shows as "￥null".
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_content, item.getDescs());


    }
}
