/*
 * Shows a dialog that forwards each of its four taps to one listener as a string action. The
 * agreement and privacy taps leave the dialog open, while cancel and ok close it before calling
 * back.
 */
package com.gallelix.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.gallelix.lxkj.common.R;

/**
 * 首次启动的服务协议与隐私政策提示：回传 "1" 服务协议、"2" 隐私政策、"cancel" 不同意、"ok" 同意
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null, because every tap calls it without a check.
     */
    private final AgreementListener listener;

    public AgreementDialog(Context context, AgreementListener listener, int theme) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The ids are compared with if/else rather than switch, which still compiles when R ids
        // are not constants, as in library modules.
        int id = v.getId();
        if (id == R.id.tv_agreement) {
            listener.setActivityText("1");
        } else if (id == R.id.tv_privacy) {
            listener.setActivityText("2");
        } else if (id == R.id.tv_cancel) {
            // dismiss runs before the callback, so the listener sees the dialog already closing.
            dismiss();
            listener.setActivityText("cancel");
        } else if (id == R.id.tv_ok) {
            dismiss();
            listener.setActivityText("ok");
        }
    }

    public interface AgreementListener {
        void setActivityText(String action);
    }
}
