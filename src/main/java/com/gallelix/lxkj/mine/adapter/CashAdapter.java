/*
 * Binds withdrawal records to list rows: target account, date, an amount that always has a minus
 * sign, and a review status label.
 */
package com.gallelix.lxkj.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.entity.CashListBean;

import java.util.List;

public class CashAdapter extends BaseQuickAdapter<CashListBean.DataListBean, BaseViewHolder> {
    public CashAdapter(int layoutResId, @Nullable List<CashListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashListBean.DataListBean item) {
        // Account name and account number are joined with no separator.
        helper.setText(R.id.tv_account, item.getZfbname()+item.getZfbaccount())
                .setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_price, "-"+item.getMoney());
        // Status "0" maps to pending review, "1" to approved and "2" to rejected; any other code
        // sets no label.
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.tv_state, "待审核");
        } else if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_state, "已同意");
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_state, "已拒绝");
        }
    }
}
