/*
 * Binds a message-list row: date, content and title go into text views, and the message type picks
 * the icon in iv_head.
 */
package com.gallelix.lxkj.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.MessageListBean;

import java.util.List;

//消息
public class MsgAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {
    public MsgAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_title, item.getTitle());

        // Only types "10", "20" and "30" set an icon. Any other value leaves iv_head untouched,
        // and a null type throws when the switch compares strings.
        switch (item.getType()) {
            case "10":
                helper.setImageResource(R.id.iv_head, R.mipmap.iv_msg_1);
                break;
            case "20":
                helper.setImageResource(R.id.iv_head, R.mipmap.iv_msg_2);
                break;
            case "30":
                helper.setImageResource(R.id.iv_head, R.mipmap.iv_msg_3);
                break;
        }
    }
}
