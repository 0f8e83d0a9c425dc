/*
 * Supplies the income-record version of WalletLogFragment: an adapter using the item_bill row, the
 * INCOMELOG endpoint, and the bean class and list getter the base class uses to parse each page.
 */
package com.gallelix.lxkj.mine.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallelix.lxkj.mine.Constants;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.adapter.IncomeAdapter;
import com.gallelix.lxkj.mine.entity.IncomeListBean;

import java.util.List;

/**
 * 钱包：总收入
 */
public class IncomeFragment extends WalletLogFragment<IncomeListBean, IncomeListBean.DataListBean> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter shares the base class's logList, so the base class fills it in place and
        // only needs to notify.
        return new IncomeAdapter(R.layout.item_bill, logList);
    }

    @Override
    protected String getUrl() {
        return Constants.INCOMELOG;
    }

    @Override
    protected Class<IncomeListBean> getBeanClass() {
        return IncomeListBean.class;
    }

    @Override
    protected List<IncomeListBean.DataListBean> getDataList(IncomeListBean bean) {
        return bean.getDataList();
    }
}
