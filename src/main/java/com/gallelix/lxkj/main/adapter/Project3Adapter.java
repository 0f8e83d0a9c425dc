/*
 * Binds a project-list row by setting date, detail, title and visit count as text. The detail is
 * shown as plain text, without any HTML parsing.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ProjectListBean;

import java.util.List;

//项目列表
public class Project3Adapter extends BaseQuickAdapter<ProjectListBean.DataBean, BaseViewHolder> {
    public Project3Adapter(int layoutResId, @Nullable List<ProjectListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_content, item.getDetail())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_browse, item.getVisitcount());
    }
}
