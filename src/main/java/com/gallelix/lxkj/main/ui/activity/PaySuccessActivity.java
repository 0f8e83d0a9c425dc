/*
 * Shows a payment-result screen with a fixed title, and both of its buttons close it through
 * ViewManager.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_money)
    TextView tvMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        titleText.setText("支付结果");
    }

    /**
     * Back and the completion button both call the same finishActivity, so neither passes a result
     * anywhere.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {//返回
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_ok) {//完成
            ViewManager.getInstance().finishActivity();
        }
    }
}
