/*
 * Renders each ClassAllBean as a rounded tv_class label styled by its selected flag; the highlight
 * moves only when those flags change and the row is rebound.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ClassAllBean;

import java.util.List;

public class Class2Adapter extends BaseQuickAdapter<ClassAllBean, BaseViewHolder> {


    public Class2Adapter(int layoutResId, @Nullable List<ClassAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAllBean item) {
        // Both branches set the text, color and background so that a recycled view never keeps the
        // previous row's style. Selected rows get white text on bg_round_13_app; the rest get
        // gray_66 on bg_round_13_f6.
        if(item.getSelected()){
            helper.setText(R.id.tv_class, item.getName())
                    .setTextColor(R.id.tv_class,mContext.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_class, R.drawable.bg_round_13_app);
        }else {
            helper.setText(R.id.tv_class, item.getName())
                    .setTextColor(R.id.tv_class,mContext.getResources().getColor(R.color.gray_66))
                    .setBackgroundRes(R.id.tv_class, R.drawable.bg_round_13_f6);
        }

    }
}
