/*
 * Shows one home-page category per row: the name as text and the icon loaded through Glide.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.CategoryListBean;

import java.util.List;

/**
 * 首页分类列表
 */
public class ClassHomeAdapter extends BaseQuickAdapter<CategoryListBean.DataBean, BaseViewHolder> {


    public ClassHomeAdapter(int layoutResId, @Nullable List<CategoryListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean.DataBean item) {
        // ic_placeholder0 serves as both the loading and the error image. The request is bound to
        // mContext, so Glide stops it with that context's lifecycle.
        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_name,item.getName());
    }
}
