/*
 * Collects a typed reason and returns it to the caller in the "reason" extra with result code 2.
 * Pressing back closes the screen without setting a result.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

public class ObjectionActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_feedBack)
    EditText etFeedBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_objection;
    }

    @Override
    protected void initView() {
        titleText.setText("有异议");
    }

    @OnClick({R2.id.ll_back, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both bound ids share one handler, so it branches on the clicked view's id.
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_submit) {
            // An empty field shows a toast and keeps the screen open. Only an exactly empty string
            // is blocked, so whitespace-only input passes.
            if (etFeedBack.getText().toString().isEmpty()) {
                ToastUtils.showLongToast("请输入理由");
                return;
            }
            // setResult must come before finishing for the caller's onActivityResult to receive
            // code 2 and the reason.
            setResult(2, new Intent().putExtra("reason", etFeedBack.getText().toString()));
            ViewManager.getInstance().finishActivity();
        }
    }
}
