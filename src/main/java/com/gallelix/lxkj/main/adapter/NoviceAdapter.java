/*
 * Binds one row per novice-area entry and shows only the item's title in tv_title. The type passed
 * to the constructor is kept on the adapter instance.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.NoviceBean;

import java.util.List;

//新手村
public class NoviceAdapter extends BaseQuickAdapter<NoviceBean.DataBean, BaseViewHolder> {
    private int type = 0;

    public NoviceAdapter(int layoutResId, @Nullable List<NoviceBean.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoviceBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
