/*
 * Shows a plain dropdown list under a view and leaves the popup reachable through that view's tag,
 * so an item-click listener can dismiss it.
 */
package com.gallelix.lxkj.main.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.gallelix.lxkj.main.R;

import java.util.List;

public class Utils {

    /**
     * 在 anchor 下方弹出 items 的列表（显示各项的 toString），点击交给 listener；
     * 弹窗保存在 anchor 的 tag 里，供 listener 关闭
     */
    public static void showPopupWindow(Context context, View anchor, List<?> items,
                                       AdapterView.OnItemClickListener listener,
                                       PopupWindow.OnDismissListener dismissListener) {
        // The list is built in code with the platform's one-line item layout, so each row shows
        // its item's toString.
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(listener);
        // Matches the anchor's width once it has been laid out, falling back to wrap content while
        // the width is 0; the last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(listView, anchor.getWidth() > 0 ? anchor.getWidth()
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gives the popup the white fill from R.color.white.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        popupWindow.setOnDismissListener(dismissListener);
        // Set before showing and overwriting any earlier tag on the anchor; callers cast getTag()
        // back to PopupWindow to dismiss it.
        anchor.setTag(popupWindow);
        popupWindow.showAsDropDown(anchor);
    }
}
