/*
 * Shows a centred, full-width dialog that displays a tip text passed to the constructor, with a
 * close icon as its only wired control. onCreate inflates the layout from the common module's
 * resources, sets the text and the window size, and attaches onClick, which dismisses the dialog
 * on the close icon.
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

/**
 * 提示弹框
 */
public class Tip0Dialog extends Dialog implements View.OnClickListener {
    public Context context;
    public Tip0Listener listener;
    public ImageView ivClose;
    public TextView tvTip;
    /**
     * Text for tvTip, held until onCreate because the view does not exist any earlier.
     */
    public String tip;

    public Tip0Dialog(Context context, Tip0Listener listener, int themeResId, String tip) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.tip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tip0);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvTip.setText(tip);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled; it dismisses the dialog without notifying the listener.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Sends the fixed value "1" to the listener without dismissing the dialog; the listener must
     * be non-null because it is called without a check.
     */
    public void getPayType() {
        listener.setActivityText("1");
    }

    public interface Tip0Listener {
        void setActivityText(String msg);
    }
}
