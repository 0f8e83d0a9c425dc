/*
 * Shows only each help entry's title in a row; the caller chooses the row layout through the
 * constructor.
 */
package com.gallelix.lxkj.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.entity.HelpBean;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpBean.DataListBean, BaseViewHolder>  {
    public HelpAdapter(int layoutResId, @Nullable List<HelpBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean.DataListBean item) {
        helper.setText(R.id.tv_help, item.getTitle());
    }
}
