/*
 * Supplies the withdrawal-record version of WalletLogFragment: an adapter using the item_cash row,
 * the WITHDRAWLOG endpoint, and the bean class and list getter the base class uses to parse each
 * page.
 */
package com.gallelix.lxkj.mine.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallelix.lxkj.mine.Constants;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.adapter.CashAdapter;
import com.gallelix.lxkj.mine.entity.CashListBean;

import java.util.List;

/**
 * 钱包：提现记录
 */
public class CashFragment extends WalletLogFragment<CashListBean, CashListBean.DataListBean> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter shares the base class's logList, so rows appear when that list is filled and
        // the adapter is notified.
        return new CashAdapter(R.layout.item_cash, logList);
    }

    @Override
    protected String getUrl() {
        return Constants.WITHDRAWLOG;
    }

    @Override
    protected Class<CashListBean> getBeanClass() {
        return CashListBean.class;
    }

    @Override
    protected List<CashListBean.DataListBean> getDataList(CashListBean bean) {
        return bean.getDataList();
    }
}
