/*
 * Binds a news-list row by copying the item's creation date, content, title and visit count into
 * their four text views. No click targets are registered.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.MsgListBean;

import java.util.List;

//资讯
public class InfoAdapter extends BaseQuickAdapter<MsgListBean.DataListBean, BaseViewHolder> {
    public InfoAdapter(int layoutResId, @Nullable List<MsgListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataListBean item) {
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_browse, item.getVisitcount());
    }
}
