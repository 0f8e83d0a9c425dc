/*
 * Shows a centred, full-width dialog with a text field for a time value and passes the entered
 * text to a YyTimeListener when Save is tapped. The constructor stores the listener and a content
 * string. onCreate binds the field and buttons, sets the window layout and wires both buttons to
 * onClick. onClick either closes the dialog, or checks the input, forwards it and then closes.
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

import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;

public class YyTimeDialog extends Dialog implements View.OnClickListener {
    public EditText etTime;
    public Button btnSave;
    public Button btnClose;
    public Context context;
    public YyTimeListener listener;
    public String content;

    public YyTimeDialog(Context context, YyTimeListener listener, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_yy_time);

        etTime = (EditText) findViewById(R.id.et_time);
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

        btnSave.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_save) {
            // Only a completely empty field is rejected with a toast, which keeps the dialog open;
            // text made only of spaces passes and is forwarded as it is.
            if (etTime.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入营业时间");
                return;
            }
            getPayType(etTime.getText().toString());
            // Dismissal follows the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        }
    }

    /**
     * Passes the raw field text to the listener, which must be non-null because it is called
     * without a check.
     */
    public void getPayType(String yyTime) {
        listener.setActivityText(yyTime);
    }

    public interface YyTimeListener {
        void setActivityText(String content);
    }
}
