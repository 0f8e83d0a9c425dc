/*
 * Lists points log entries with their description, time and signed point change.
 */
package com.gallelix.lxkj.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.entity.IntegralListBean;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralListBean.DataListBean, BaseViewHolder> {
    public IntegralAdapter(int layoutResId, @Nullable List<IntegralListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralListBean.DataListBean item) {
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_time, item.getCreateDate());
        // Type "0" gets a minus prefix and "1" a plus prefix, so points "10" display as "-10" or
        // "+10"; other types set no points text, and a null type throws.
        if (item.getType().equals("0")) {
            helper.setText(R.id.tv_integral, "-"+item.getPoint());
        } else if (item.getType().equals("1")) {
            helper.setText(R.id.tv_integral,"+"+ item.getPoint());
        }
    }
}
