/*
 * Binds one row per URL entry of a project detail. The entry's URL loads into iv_img with the
 * GlideRoundTransform2 transform and a placeholder, and the image reports taps as a child click.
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
import com.gallelix.lxkj.main.entity.ProjectDetailsBean;

import java.util.List;

//视频图片
public class ImageInfoAdapter extends BaseQuickAdapter<ProjectDetailsBean.DataBean.UrlBean,BaseViewHolder> {
    public ImageInfoAdapter(int layoutResId, @Nullable List<ProjectDetailsBean.DataBean.UrlBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailsBean.DataBean.UrlBean item) {
        helper.addOnClickListener(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getUrl())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 5)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0))
                .into(((ImageView) helper.getView(R.id.iv_img)));

        // setGone(id, true) makes the view visible. So the play icon shows only when getTop()
        // equals "2" and is removed for any other value. A null top throws here.
        if (item.getTop().equals("2")){
            helper.setGone(R.id.iv_play,true);
        }else {
            helper.setGone(R.id.iv_play,false);
        }

    }
}
