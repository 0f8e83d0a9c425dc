/*
 * Shows a two-button dialog that closes on either tap and calls the listener with 1 only for
 * tv_ok.
 */
package com.gallelix.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.gallelix.lxkj.common.R;

/**
 * 发现新版本：立即更新回传 1，暂不更新关闭
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null by the time tv_ok is tapped.
     */
    private final UpdateListener listener;

    public UpdateDialog(Context context, UpdateListener listener, int theme) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // dismiss runs for both buttons before the id check, so the listener sees the dialog
        // already closing.
        dismiss();
        if (v.getId() == R.id.tv_ok) {
            listener.setActivityText(1);
        }
    }

    public interface UpdateListener {
        void setActivityText(int action);
    }
}
