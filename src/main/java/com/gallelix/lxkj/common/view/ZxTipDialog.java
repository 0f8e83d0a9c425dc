/*
 * Shows a centered, full-width dialog with cancel and ok buttons: cancel dismisses it, and ok
 * calls the listener with "1" while leaving the dialog open.
 */
package com.gallelix.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallelix.lxkj.common.R;

/**
 * 注销账号提示弹框
 */
public class ZxTipDialog extends Dialog implements View.OnClickListener {
    /**
     * These fields are public; tvCancel and tvOk stay null until onCreate runs.
     */
    public Context context;
    public ZxTipListener listener;
    public TextView tvCancel;
    public TextView tvOk;

    public ZxTipDialog(Context context, ZxTipListener listener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_zx);

        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvOk = (TextView) findViewById(R.id.tv_ok);

        Window dialogWindow = this.getWindow();
        // Centers the window and stretches it to the screen width.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // The dialog is not dismissed here, so it stays open unless the listener closes it.
            listener.setActivityText("1");
        }
    }

    public interface ZxTipListener {
        void setActivityText(String loginId);
    }
}
