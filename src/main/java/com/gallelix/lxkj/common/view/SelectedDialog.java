/*
 * Shows a bottom dialog with one text row per item and reports the tapped row's index to the
 * listener; the cancel button only closes the dialog.
 */
package com.gallelix.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.lxkj.common.R;

import java.util.List;

/**
 * 底部选项列表，点击返回选项的位置
 */
public class SelectedDialog extends Dialog {

    private final SelectedListener listener;
    /**
     * The list is read in onCreate, so it must be non-null before the dialog is first shown.
     */
    private final List<String> items;

    public SelectedDialog(Context context, SelectedListener listener, int theme, List<String> items) {
        super(context, theme);
        this.listener = listener;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selected);
        LinearLayout llItems = findViewById(R.id.ll_selected);
        for (int i = 0; i < items.size(); i++) {
            // Passing llItems with attachToRoot false gives the row its parent's layout params,
            // while addView does the attaching.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_selected, llItems, false);
            item.setText(items.get(i));
            // A final copy gives each listener its own index, e.g. the third row reports 2.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap does not dismiss the dialog; it stays open unless the listener
                    // closes it.
                    listener.setActivityText(position);
                }
            });
            llItems.addView(item);
        }
        findViewById(R.id.tv_selected_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Pins the window to the bottom and stretches it to full width.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public interface SelectedListener {
        void setActivityText(int position);
    }
}
