/*
 * Renders one registration entry per row: a circle-cropped avatar, a rounded position image, text
 * fields, a flow of work labels, and a status badge that also decides which action buttons appear.
 * Five child views are registered for clicks, so the hosting screen tells them apart by view id in
 * its child click listener. Each bind rewrites the fields, because BaseQuickAdapter recycles row
 * views between items.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.RegistrationListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RegistrationAdapter extends BaseQuickAdapter<RegistrationListBean.DataListBean, BaseViewHolder> {

    public RegistrationAdapter(int layoutResId, @Nullable List<RegistrationListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationListBean.DataListBean item) {
        // The head mipmap stands in both while the avatar loads and when loading fails.
        Glide.with(mContext).load(item.getLogo1()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.head).error(R.mipmap.head)).into((ImageView) helper.getView(R.id.iv_head));
        // GlideRoundTransform2 is given the context and 2; the same placeholder covers loading and
        // error.
        Glide.with(mContext).load(item.getLogo2()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into((ImageView) helper.getView(R.id.iv_position));

        // The hourly wage and the two dates get fixed text added around them, while the salary is
        // shown exactly as the item holds it.
        helper.setText(R.id.tv_name, item.getJgName()).setText(R.id.tv_position, item.getWorkname())
                .setText(R.id.tv_price, item.getSalary()).setText(R.id.tv_priceHour, item.getWages() + "/小时")
                .setText(R.id.tv_createDate, "报名时间：" + item.getCreateDate()).setText(R.id.tv_retaintime, "职位保留：" + item.getRetaintime())
                .addOnClickListener(R.id.iv_navigation).addOnClickListener(R.id.rl_agency)
                .addOnClickListener(R.id.tv_registration).addOnClickListener(R.id.tv_sign).addOnClickListener(R.id.tv_call);

        //标签
        TagFlowLayout tfl_label = helper.getView(R.id.tfl_label);
        // A fresh list copied from the item's work labels backs a new LabelAdapter on every bind,
        // so the flow layout shows only this item's labels.
        List<String> listLabel = new ArrayList<>();
        listLabel.addAll(item.getWorkLabel());
        LabelAdapter labelAdapter = new LabelAdapter(mContext, listLabel);
        tfl_label.setAdapter(labelAdapter);
        // The status string picks the badge image and which of the two buttons show. Status 1
        // shows both, status 2 shows only the sign view, and 0, 3 and 4 hide both. Setting both
        // visibilities in every case keeps a recycled row from inheriting another item's buttons.
        switch (item.getStatus()) {
            case "0":
                helper.setImageResource(R.id.iv_states, R.mipmap.iv_registration0);
                helper.setVisible(R.id.tv_registration, false);
                helper.setVisible(R.id.tv_sign, false);
                break;
            case "2":
                helper.setImageResource(R.id.iv_states, R.mipmap.iv_registration2);
                helper.setVisible(R.id.tv_registration, false);
                helper.setVisible(R.id.tv_sign, true);
                // Statuses 2 and 1 reuse the one sign view with different text, so a click on it
                // is the same child click id in both states.
                helper.setText(R.id.tv_sign, "查看合同");
                break;
            case "1":
                helper.setImageResource(R.id.iv_states, R.mipmap.iv_registration1);
                helper.setVisible(R.id.tv_registration, true);
                helper.setVisible(R.id.tv_sign, true);
                helper.setText(R.id.tv_sign, "去签合同");
                break;
            case "3":
                helper.setImageResource(R.id.iv_states, R.mipmap.iv_registration3);
                helper.setVisible(R.id.tv_registration, false);
                helper.setVisible(R.id.tv_sign, false);
                break;
            case "4":
                helper.setImageResource(R.id.iv_states, R.mipmap.iv_registration4);
                helper.setVisible(R.id.tv_registration, false);
                helper.setVisible(R.id.tv_sign, false);
                break;
            // Any status not listed hides both buttons but leaves the badge image as it was from
            // this view's last bind.
            default:
                helper.setVisible(R.id.tv_registration, false);
                helper.setVisible(R.id.tv_sign, false);
                break;
        }
    }
}
