/*
 * Shows a centred, full-width dialog offering two activity choices and a close button. Tapping the
 * first or second choice passes "1" or "2" to the ActivitesListener given at construction, and the
 * dialog stays open after a choice. onClick dismisses only on the close button. The views are
 * looked up in onCreate, so the public view fields stay null until the dialog is first shown.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallelix.lxkj.main.R;

public class ActivitesDialog extends Dialog implements View.OnClickListener {
    public RelativeLayout rlActivites1, rlActivites2;
    public Button btnClose;
    public ImageView ivClose;

    public Context context;
    //自定义监听器对象
    public ActivitesListener listener;

    /**
     * The theme goes straight to Dialog. The listener must be non-null before any choice is
     * tapped, because getPayType calls it without a check.
     */
    public ActivitesDialog(Context context, ActivitesListener listener, int theme) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定自定义布局
        this.setContentView(R.layout.dialog_activites);

        rlActivites1 = (RelativeLayout) findViewById(R.id.rl_activites1);
        rlActivites2 = (RelativeLayout) findViewById(R.id.rl_activites2);
        btnClose = (Button) findViewById(R.id.btn_close);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽为填充
        lp.y = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        //设置监听器跟按钮关联 会调用下面覆写的方法
        rlActivites1.setOnClickListener(this);
        rlActivites2.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    //实现监听器
    @Override
    public void onClick(View v) {
        // One handler serves all three views registered in onCreate, so it branches on the id of
        // the tapped view.
        int id = v.getId();
        if (id == R.id.btn_close) {
            this.dismiss();
        } else if (id == R.id.rl_activites1) {
            getPayType("1");
        } else if (id == R.id.rl_activites2) {
            getPayType("2");
        }
    }

    //通过自定义接口把结果回传给调用方
    public void getPayType(String content) {
        listener.setActivityText(content);
    }

    //自定义接口 回传字符串
    public interface ActivitesListener {
        void setActivityText(String content);
    }
}
