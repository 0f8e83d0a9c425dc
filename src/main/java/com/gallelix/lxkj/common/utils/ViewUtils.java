/*
 * Walks a view tree depth first, clearing backgrounds and image drawables, removing click
 * listeners from leaf views and detaching children from groups.
 */
package com.gallelix.lxkj.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * 页面销毁时手动释放 View 持有的图片和监听
 */
public class ViewUtils {

    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils get() {
        return INSTANCE;
    }

    public void gcViews(View view) {
        if (view == null) {
            return;
        }
        view.setBackground(null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited before removeAllViews, because removing them first would leave
            // getChildCount at 0.
            for (int i = 0; i < group.getChildCount(); i++) {
                gcViews(group.getChildAt(i));
            }
            // AdapterView throws on removeAllViews, so its children stay attached.
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        } else {
            view.setOnClickListener(null);
        }
    }
}
