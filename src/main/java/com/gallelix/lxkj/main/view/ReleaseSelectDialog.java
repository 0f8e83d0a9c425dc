/*
 * Shows a full-screen dialog anchored to the top that offers two choices and reports the chosen
 * one to a ReleaseSelectListener as a code string. onCreate inflates the layout and binds the
 * close icon and both option rows to onClick. It then sizes the window to match its parent in both
 * directions. onClick closes the dialog and, for an option row, forwards that row's code through
 * getPayType.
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
import android.widget.LinearLayout;

import com.gallelix.lxkj.main.R;

public class ReleaseSelectDialog extends Dialog implements View.OnClickListener {
    public ReleaseSelectListener listener;
    public ImageView ivClose;
    public LinearLayout llReleaseAdd;
    public LinearLayout llReleaseShare;

    public ReleaseSelectDialog(Context context, ReleaseSelectListener listener, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_release_select);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        llReleaseAdd = (LinearLayout) findViewById(R.id.ll_release_add);
        llReleaseShare = (LinearLayout) findViewById(R.id.ll_release_share);

        ivClose.setOnClickListener(this);
        llReleaseAdd.setOnClickListener(this);
        llReleaseShare.setOnClickListener(this);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        //获取Dialog的LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        //设置对话框大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon only dismisses, so the caller is never told that nothing was chosen.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.ll_release_add) {
            // Dismissal comes before the callback, so the listener runs while the dialog is
            // already closing; the add row sends "1" and the share row sends "2".
            dismiss();
            getPayType("1");
        } else if (id == R.id.ll_release_share) {
            dismiss();
            getPayType("2");
        }
    }

    /**
     * Passes the selected code straight to the listener, which must be non-null because it is
     * called without a check.
     */
    public void getPayType(String type) {
        listener.setActivityText(type);
    }

    public interface ReleaseSelectListener {
        void setActivityText(String type);
    }
}
