/*
 * Binds each rule string into the tv_title view of the layout passed in, one row per string. That
 * layout therefore needs a text view with id tv_title.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;

import java.util.List;

//邀请规则
public class InvitationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InvitationAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
