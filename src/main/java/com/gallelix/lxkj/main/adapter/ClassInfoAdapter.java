/*
 * Renders message-center rows showing only each entry's creation date in a fixed
 * white-on-bg_round_15_app label.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.MsgListBean;

import java.util.List;

/**
 * 信息中心
 */
public class ClassInfoAdapter extends BaseQuickAdapter<MsgListBean.DataListBean, BaseViewHolder> {


    public ClassInfoAdapter(int layoutResId, @Nullable List<MsgListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataListBean item) {

        // Only createDate is read from the bean. Every row gets the same text color and
        // background, so recycling cannot carry any style over.
        helper.setText(R.id.tv_class, item.getCreateDate())
                .setTextColor(R.id.tv_class,mContext.getResources().getColor(R.color.white))
                .setBackgroundRes(R.id.tv_class, R.drawable.bg_round_15_app);
    }
}
