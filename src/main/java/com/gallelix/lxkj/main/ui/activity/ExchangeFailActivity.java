/*
 * Shows a fixed result screen with its title set in initView; the back row closes it through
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

public class ExchangeFailActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_fail;
    }

    @Override
    protected void initView() {
        titleText.setText("兑换失败");
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        // Only ll_back is bound to this method, so this branch is the only one reached.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
