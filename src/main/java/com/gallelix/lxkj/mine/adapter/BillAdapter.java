/*
 * Binds each bill entry to a list row, showing its title, creation time and signed amount.
 */
package com.gallelix.lxkj.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.entity.BillListBean;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillListBean.DataListBean, BaseViewHolder> {
    public BillAdapter(int layoutResId, @Nullable List<BillListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.DataListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateDate());
        // Type "0" is shown as an outflow with a minus sign and "1" as an inflow with a plus sign,
        // so money "5.00" becomes "-5.00" or "+5.00"; any other type sets no price text, and a
        // null type throws.
        if (item.getType().equals("0")) {
            helper.setText(R.id.tv_price, "-"+item.getMoney());
        } else if (item.getType().equals("1")) {
            helper.setText(R.id.tv_price,"+"+ item.getMoney());
        }
    }
}
