/*
 * Centred dialog for editing a customer service phone number, pre-filled with the value given at
 * construction. Save refuses an empty field with a toast; otherwise it passes the text to the
 * PhoneListener and then dismisses. Close only dismisses.
 */
package com.gallelix.lxkj.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;

public class PhoneDialog extends Dialog implements View.OnClickListener {
    public EditText etPhone;
    public Button btnSave, btnClose;

    public Context context;
    //自定义监听器对象
    public PhoneListener listener;
    public String content;

    /**
     * content is the starting text placed into etPhone in onCreate; later edits don't update it.
     */
    public PhoneDialog(Context context, PhoneListener listener, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定自定义布局
        this.setContentView(R.layout.dialog_phone);

        etPhone = (EditText) findViewById(R.id.et_phone);
        // The text is set right after lookup, so the field shows the current number as soon as the
        // dialog opens.
        etPhone.setText(content);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnClose = (Button) findViewById(R.id.btn_close);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽为填充
        lp.y = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        //设置监听器跟按钮关联 会调用下面覆写的方法
        btnSave.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    //实现监听器
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            this.dismiss();
        } else if (id == R.id.btn_save) {
            // Only an exactly empty string is refused. The text is passed on as typed, with no
            // format check.
            if (etPhone.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入客服电话");
                return;
            }
            // The listener is called before dismiss, so it runs while the dialog is still showing
            // and can still read etPhone.
            getPayType(etPhone.getText().toString());

            this.dismiss();
        }
    }

    //通过自定义接口把结果回传给调用方
    public void getPayType(String content) {
        listener.setActivityText(content);
    }

    //自定义接口 回传字符串
    public interface PhoneListener {
        void setActivityText(String content);
    }
}
