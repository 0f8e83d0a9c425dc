/*
 * Shows a centred, full-width tip dialog with a close icon and a confirm text, and reports "1" to
 * a TipListener when the confirm text is tapped. onCreate inflates the layout from the common
 * module's resources, binds both views to onClick and sizes the window.
 */
package com.gallelix.lxkj.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.lxkj.common.R;
import com.gallelix.lxkj.main.ui.activity.VideoActivity;

/**
 * 提示弹框
 */
public class TipDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TipListener listener;
    public ImageView ivClose;
    public TextView tvOk;

    public TipDialog(Context context, TipListener listener, int themeResId, VideoActivity videoActivity) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tip);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvOk = (TextView) findViewById(R.id.tv_ok);


        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        ivClose.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close only dismisses; the listener is not called.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // Confirming calls the listener but does not dismiss, so the dialog stays open
            // afterwards unless it is closed elsewhere.
            getPayType();
        }
    }

    public void getPayType() {
        // The value is always the fixed string "1"; the listener must be non-null because it is
        // called without a check.
        listener.setActivityText("1");
    }

    public interface TipListener {
        void setActivityText(String msg);
    }
}
