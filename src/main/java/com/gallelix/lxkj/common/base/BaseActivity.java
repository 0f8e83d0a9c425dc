/*
 * Base screen that fixes the start-up order for its subclasses. It registers with ViewManager,
 * sets the layout from getLayoutId and colors the status bar. It then binds ButterKnife views,
 * injects ARouter extras and runs initView and then initData. onDestroy undoes the binding and the
 * registration, so ViewManager holds no activity after its onDestroy.
 */
package com.gallelix.lxkj.common.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallelix.lxkj.common.R;
import com.gallelix.lxkj.common.utils.ToastUtils;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Bundle savedInstanceState;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        ViewManager.getInstance().addActivity(this);
        // The content view must exist before ButterKnife.bind can find the annotated views.
        setContentView(getLayoutId());
        getWindow().setStatusBarColor(getStatusBarColor());
        unbinder = ButterKnife.bind(this);
        // Injection runs before initView so fields filled from route extras are ready there.
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected int getStatusBarColor() {
        return getResources().getColor(R.color.app_color);
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 复制到剪贴板
     */
    public void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShortToast("复制成功");
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        ViewManager.getInstance().removeActivity(this);
    }
}
