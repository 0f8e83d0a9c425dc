/*
 * Shows each service entry as a row with its title and a delete icon. The delete tap is only
 * registered as a child click, so removing the item is left to the hosting screen's listener.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ServiceListBean;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceListBean.DataListBean, BaseViewHolder> {

    public ServiceAdapter(int layoutResId, @Nullable List<ServiceListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean.DataListBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .addOnClickListener(R.id.iv_del);
    }
}
