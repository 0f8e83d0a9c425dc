/*
 * Binds income log entries to rows with their title, creation time and amount.
 */
package com.gallelix.lxkj.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.entity.IncomeListBean;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<IncomeListBean.DataListBean, BaseViewHolder> {
    public IncomeAdapter(int layoutResId, @Nullable List<IncomeListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean.DataListBean item) {
        // The amount is shown exactly as returned, with no sign prefix, unlike the bill and points
        // adapters, which add one by type.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateDate())
                .setText(R.id.tv_price, item.getMoney());
    }
}
