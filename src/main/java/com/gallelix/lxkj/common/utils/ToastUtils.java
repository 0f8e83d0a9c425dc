/*
 * Shows short or long toasts through the application instance, so callers need no Activity.
 */
package com.gallelix.lxkj.common.utils;

import android.widget.Toast;

import com.gallelix.lxkj.common.base.BaseApplication;

public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getIns(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.getIns(), msg, Toast.LENGTH_LONG).show();
    }
}
