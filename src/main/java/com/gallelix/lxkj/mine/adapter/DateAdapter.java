/*
 * Renders sign-in calendar cells with the day and coin reward, highlights cells by status, and
 * hides the reward block on edge cells whose day number does not fit their grid position.
 */
package com.gallelix.lxkj.mine.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.utils.SignDateModel;
import com.gallelix.lxkj.mine.R;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<SignDateModel, BaseViewHolder> {
    public DateAdapter(int layoutResId, @Nullable List<SignDateModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDateModel item) {
        helper.setText(R.id.tv_date, item.getContent())
                .setText(R.id.tv_coin, "+" + item.getCoin());
        RelativeLayout background = helper.getView(R.id.rl_date);
        // Only status 1 gets the rounded background; other statuses clear it, which also resets a
        // recycled cell.
        if (item.getStatus() != 1) {
            background.setBackground(null);
        } else {
            background.setBackgroundResource(R.drawable.bg_round_13_f6);
        }


        // Content must parse as an integer. A cell in the first seven positions with a day above 7
        // (position 2, day 30), or past position 28 with a day below 22 (position 33, day 3),
        // hides the block.
        if (helper.getAdapterPosition() < 7 && Integer.parseInt(item.getContent()) > 7) {
            helper.setVisible(R.id.rl_qindao, false);
        } else if (helper.getAdapterPosition() > 28 && Integer.parseInt(item.getContent()) < 22) {
            helper.setVisible(R.id.rl_qindao, false);
        } else {
            helper.setVisible(R.id.rl_qindao, true);
        }
    }
}
