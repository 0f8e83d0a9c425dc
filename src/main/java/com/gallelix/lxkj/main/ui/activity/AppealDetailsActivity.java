/*
 * Shows a complaint detail screen whose views are bound by id; the shown code sets only the title
 * text.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

public class AppealDetailsActivity extends BaseActivity {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_shop)
    ImageView ivShop;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_states)
    TextView tvStates;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_details;
    }

    @Override
    protected void initView() {
        titleText.setText("投诉详情");
    }


    /**
     * Receives clicks on ll_back through the binding, which calls it without a view argument.
     */
    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
    }
}
