/*
 * Shows a bottom sheet with the price and two pay choices. Tapping a choice row stores payType and
 * swaps the check icons; the pay button closes the dialog and passes the stored payType to the
 * listener. The close icon only dismisses and sends nothing.
 */
package com.gallelix.lxkj.common.view;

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
 * 支付方式弹框：回传 "1" 支付宝，"2" 微信
 */
public class PayDialog extends Dialog implements View.OnClickListener {
    private PayListener listener;
    /**
     * Shown with two decimals, e.g. 12.5 appears as ￥12.50; String.format uses the default locale
     * here, so some locales print a comma.
     */
    private double price;
    private ImageView ivAli, ivWx;
    /**
     * Starts at "1", so paying without tapping a row reports the ll_ali choice.
     */
    private String payType = "1";

    public PayDialog(Context context, PayListener listener, int themeResId, double price) {
        super(context, themeResId);
        this.listener = listener;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pay);

        ((TextView) findViewById(R.id.tv_price)).setText(String.format("￥%.2f", price));
        ivAli = (ImageView) findViewById(R.id.iv_ali);
        ivWx = (ImageView) findViewById(R.id.iv_wx);

        // Pins the window to the bottom edge and stretches it to the full screen width.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.ll_ali).setOnClickListener(this);
        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.ll_ali || id == R.id.ll_wx) {
            // Both icons are set from the tapped id, so after any row tap exactly one of them
            // shows ok_on.
            payType = id == R.id.ll_ali ? "1" : "2";
            ivAli.setImageResource(id == R.id.ll_ali ? R.mipmap.ok_on : R.mipmap.ok_off);
            ivWx.setImageResource(id == R.id.ll_wx ? R.mipmap.ok_on : R.mipmap.ok_off);
        } else if (id == R.id.tv_pay) {
            // dismiss runs before the callback, so the dialog is already closing when the listener
            // acts.
            dismiss();
            listener.setActivityText(payType);
        }
    }

    public interface PayListener {
        void setActivityText(String str);
    }
}
