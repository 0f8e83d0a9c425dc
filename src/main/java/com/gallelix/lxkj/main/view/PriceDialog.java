/*
 * Shows a centred, full-width dialog that displays a caller-supplied text and collects a price
 * through an input field limited by CashierInputFilter. It hands the entered string to a
 * PriceListener. The caller passes the listener and the display text at construction. onCreate
 * inflates the layout, binds the views, installs the filter and wires both buttons to onClick.
 * onClick either closes the dialog, or checks the price and forwards it before closing.
 */
package com.gallelix.lxkj.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallelix.lxkj.common.utils.CashierInputFilter;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;

public class PriceDialog extends Dialog implements View.OnClickListener {
    public TextView tvPrice;
    public EditText etPrice;
    public Button btnSave;
    public Button btnClose;
    public Context context;
    public PriceListener listener;
    /**
     * Text for tvPrice, held here until onCreate because the views are null when the constructor
     * runs.
     */
    public String content;

    public PriceDialog(Context context, PriceListener listener, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_price);

        tvPrice = (TextView) findViewById(R.id.tv_price);
        etPrice = (EditText) findViewById(R.id.et_price);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnClose = (Button) findViewById(R.id.btn_close);

        // The filter is set before any typing, so every character entered passes through
        // CashierInputFilter; what it accepts is decided there, not here.
        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);
        tvPrice.setText(content);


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
            // Only a completely empty field is rejected: the toast shows, the dialog stays open
            // and the listener is not called.
            if (etPrice.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入价格");
                return;
            }
            // The listener receives the field text exactly as the filter let it through, and only
            // then is the dialog dismissed.
            getPayType(etPrice.getText().toString());
            dismiss();
        }
    }

    public void getPayType(String price) {
        listener.setActivityText(price);
    }

    public interface PriceListener {
        void setActivityText(String price);
    }
}
