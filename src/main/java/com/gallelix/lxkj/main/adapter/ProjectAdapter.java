/*
 * Binds a project-list row with text fields and, when the project has resources, shows the first
 * one as a rounded image. Without resources the image view is removed from the layout.
 */
package com.gallelix.lxkj.main.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.base.BaseApplication;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ProjectListBean;

import java.util.List;

//项目列表，有资源时显示第一张图
public class ProjectAdapter extends BaseQuickAdapter<ProjectListBean.DataBean, BaseViewHolder> {
    public ProjectAdapter(int layoutResId, @Nullable List<ProjectListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean.DataBean item) {
        // The detail is parsed as HTML, so its tags become styled text rather than showing
        // literally.
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_content, Html.fromHtml(item.getDetail()))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_browse, item.getVisitcount());

        // Only the first resource's URL is loaded. A null resource list throws here.
        if (item.getResource().size() > 0) {
            // Glide is tied to the application context rather than the row's context, while the
            // rounding transform still uses mContext.
            Glide.with(BaseApplication.getIns())
                    .load(item.getResource().get(0).getUrl())
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 5)).placeholder(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0).error(com.gallelix.lxkj.common.R.mipmap.ic_placeholder0))
                    .into(((ImageView) helper.getView(R.id.iv_image)));
            // setGone(id, true) makes the view visible, and false removes it so it takes no space.
            helper.setGone(R.id.iv_image,true);
        }else {
            helper.setGone(R.id.iv_image,false);
        }


    }
}
