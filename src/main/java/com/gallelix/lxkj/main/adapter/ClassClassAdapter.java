/*
 * Draws a side-menu category row whose indicator, text color and row background follow the bean's
 * selected flag.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ClassAllBean;

import java.util.List;

public class ClassClassAdapter extends BaseQuickAdapter<ClassAllBean, BaseViewHolder> {


    public ClassClassAdapter(int layoutResId, @Nullable List<ClassAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAllBean item) {
        // A selected row shows the marker view v, with gray_33 text on a white background; other
        // rows use gray_66 on bg_line. setVisible switches v between visible and invisible, so it
        // keeps its space either way. Every branch restyles all three views because rows are
        // recycled.
        if(item.getSelected()){
            helper.setVisible(R.id.v,true)
                    .setText(R.id.tv_class, item.getName())
                    .setTextColor(R.id.tv_class,mContext.getResources().getColor(R.color.gray_33))
                    .setBackgroundColor(R.id.rl,mContext.getResources().getColor(R.color.white));
        }else {
            helper.setVisible(R.id.v,false)
                    .setText(R.id.tv_class, item.getName())
                    .setTextColor(R.id.tv_class,mContext.getResources().getColor(R.color.gray_66))
                    .setBackgroundColor(R.id.rl,mContext.getResources().getColor(R.color.bg_line));
        }

    }
}
