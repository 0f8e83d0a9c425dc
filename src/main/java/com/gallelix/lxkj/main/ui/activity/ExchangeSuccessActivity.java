/*
 * Shows a result screen with an empty title; both the back row and the tv_success button close it
 * by finishing the current activity through ViewManager.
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

public class ExchangeSuccessActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected void initView() {
        // An empty string clears whatever title text the layout supplies.
        titleText.setText("");
    }

    @OnClick({R2.id.ll_back, R2.id.tv_success})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both branches do the same thing: each finishes the current activity through ViewManager.
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_success) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
