/*
 * Screen for entering an amount: the submit button returns the field's text to the caller under
 * the key "money" with result code 2 and closes, while the back view closes without setting a
 * result.
 */
package com.gallelix.lxkj.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;

public class CashSetActivity extends BaseActivity {
    // R.id.title_text
    @BindView(2131493504)
    TextView titleText;
    @BindView(R2.id.et_money)
    EditText etMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_set;
    }

    @Override
    protected void initView() {
        titleText.setText("设置金额");
    }

    // R.id.ll_back, R.id.tv_remarks, R.id.btn_submit
    @OnClick({2131493223, 2131493603, 2131492986})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (viewId == R.id.btn_submit) {
            // The text is passed as typed, so an empty field returns an empty string.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("money", etMoney.getText().toString());
            intent.putExtras(bundle);
            // setResult comes before finishing so the caller's onActivityResult receives code 2
            // and the bundle.
            setResult(2, intent);
            ViewManager.getInstance().finishActivity();
        }
    }
}
