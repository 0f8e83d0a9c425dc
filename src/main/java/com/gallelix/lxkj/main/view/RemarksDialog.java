/*
 * Shows a centred, full-width dialog with an editable text field pre-filled from the constructor's
 * content. It passes the field's text to a RemarksListener when Save is tapped. onCreate binds the
 * views, sets the window layout, fills in the initial text and attaches the click handler. Close
 * dismisses the dialog.
 */
package com.gallelix.lxkj.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.gallelix.lxkj.main.R;

public class RemarksDialog extends Dialog implements View.OnClickListener {
    public EditText etContent;
    public Button btnSave;
    public Button btnClose;
    public Context context;
    public RemarksListener listener;
    public String content;

    public RemarksDialog(Context context, RemarksListener listener, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_remarks);

        etContent = (EditText) findViewById(R.id.et_content);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnClose = (Button) findViewById(R.id.btn_close);

        Window dialogWindow = this.getWindow();
        //设置Dialog位置
        dialogWindow.setGravity(Gravity.CENTER);
        //获取Dialog的LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置对话框大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The initial text is applied here, after the field is bound, because the layout does not
        // exist yet when the constructor stores content.
        etContent.setText(content);
        btnSave.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_save) {
            // Any text is forwarded, including an empty string, and Save does not dismiss the
            // dialog, so it stays open after the listener runs unless it is closed elsewhere.
            getPayType(etContent.getText().toString());
        }
    }

    public void getPayType(String content) {
        listener.setActivityText(content);
    }

    public interface RemarksListener {
        void setActivityText(String content);
    }
}
