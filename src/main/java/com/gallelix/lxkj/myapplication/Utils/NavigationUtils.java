/*
 * Builds a route-planning URI for one of three map apps and opens it with an ACTION_VIEW intent
 * limited to that app's package. If no activity can handle it, a toast asks the user to install
 * the app. The destination name is URI-encoded, so characters such as & or | inside an address
 * cannot break the query.
 */
package com.gallelix.lxkj.myapplication.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gallelix.lxkj.common.base.BaseApplication;
import com.gallelix.lxkj.common.utils.ToastUtils;

/**
 * 导航：把目的地（火星坐标）交给地图 App 规划路线，没有安装该 App 时提示安装
 */
public class NavigationUtils {

    public static void goToGaode(double lat, double lng, String address) {
        open("com.autonavi.minimap", "高德地图", "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
    }

    public static void goToBaidu(double lat, double lng, String address) {
        // coord_type=gcj02 tells this app which coordinate system the lat/lng pair uses.
        open("com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving");
    }

    public static void goToTencent(double lat, double lng, String address) {
        open("com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lng
                + "&to=" + Uri.encode(address));
    }

    private static void open(String packageName, String name, String uri) {
        // The application context is used, which is why the intent needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        Context context = BaseApplication.getIns();
        // setPackage limits the intent to that one app, so if it is missing the start throws
        // instead of another app opening.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("请先安装" + name);
        }
    }
}
