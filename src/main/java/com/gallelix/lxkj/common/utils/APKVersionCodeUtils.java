/*
 * Looks up this app's own package info; on NameNotFoundException getVersionCode returns 0 and
 * getVerName returns an empty string.
 */
package com.gallelix.lxkj.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 已安装的版本号与版本名
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
