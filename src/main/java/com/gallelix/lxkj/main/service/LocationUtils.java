/*
 * Gets one high-accuracy location fix through a single shared AMap client and stores the result
 * for other screens. getInstance returns the one instance of this class. startLocalService builds
 * the client with getDefaultOption, attaches a result callback and starts locating, and
 * stopLocalService releases that client. A successful fix writes coordinates and address parts as
 * strings into the "location" preferences file and posts a sticky REvent. isLocServiceEnable is a
 * separate check of the device's GPS and network providers.
 */
package com.gallelix.lxkj.main.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallelix.lxkj.common.base.BaseApplication;
import com.gallelix.lxkj.common.event.REvent;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {
    /**
     * Static so stopLocalService can reach the client that startLocalService created; it is null
     * before the first start and after a stop.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * The JVM runs this holder's initializer once, on the first call to getInstance, so every
     * caller gets the same instance.
     */
    private static class LocationHolder {
        private static final LocationUtils INSTANCE = new LocationUtils();
    }

    public static LocationUtils getInstance() {
        return LocationHolder.INSTANCE;
    }


    /**
     * Binds the client to the application context rather than an Activity, applies the default
     * options, registers the result callback, then starts locating.
     */
    public void startLocalService() {
//初始化定位
        mLocationClient = new AMapLocationClient(BaseApplication.getIns());
//初始化AMapLocationClientOption对象
        mLocationOption = getDefaultOption();
//设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
// 设置定位监听
        mLocationClient.setLocationListener(location -> {
            if (null != location) {

                // An error code of 0 marks a successful fix; any other code is only logged,
                // together with the error info and location detail.
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息

                    String loc = "location=" + location.toString() +
                            "     lat=" + location.getLatitude() +
                            "     lng=" + location.getLongitude() +
                            "     adCode=" + location.getAdCode() +
                            "     city=" + location.getCity();
                    Log.d("location<<<failed", loc);

                    // Values are stored as concatenated strings, so readers must parse "lat" and
                    // "log" (longitude) back to numbers, and a null area, province, city or
                    // district is stored as the text "null"; the area name uses the key "aioName".
                    SPUtils.getInstance("location").put("lat", location.getLatitude() + "");
                    SPUtils.getInstance("location").put("log", location.getLongitude() + "");
                    SPUtils.getInstance("location").put("aioName", location.getAoiName() + "");
                    SPUtils.getInstance("location").put("province", location.getProvince() + "");
                    SPUtils.getInstance("location").put("city", location.getCity() + "");
                    SPUtils.getInstance("location").put("district", location.getDistrict() + "");

                    // A sticky post keeps this event in EventBus, so a subscriber that registers
                    // after the fix still receives it.
                    EventBus.getDefault().postSticky(new REvent(true, "1"));

                } else {
                    //定位失败
                    Log.i("location<<<failed",
                            "定位失败" + "\n"
                                    + "错误码：" + location.getErrorCode() + "\n"
                                    + "错误信息:" + location.getErrorInfo() + "\n"
                                    + "错误描述:" + location.getLocationDetail());
                }
            } else {
                // A null result gives no coordinates, so the user only sees a short toast and
                // nothing is stored.
                ToastUtils.showShort("定位失败，loc is null");
            }

        });
// 启动定位
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

            }

        });
    }


    /**
     * Does nothing when no client exists; otherwise it releases the client and clears both fields,
     * so a later startLocalService builds a new client.
     */
    public void stopLocalService() {
// 停止定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }

    }


    /**
     * Asks for high-accuracy mode without GPS priority, a 30-second network timeout, a single fix
     * with reverse-geocoded address, Wi-Fi scanning and cached fixes, and no sensors.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不使用gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(60000);//设置定位间隔为60秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        // setLocationProtocol is called on the class, not on mOption, so the HTTP protocol applies
        // to every client in the process.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言

        return mOption;
    }

    /**
     * 判断是否启用了gps和网络
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // True when either provider is on; false only when both GPS and network location are
        // switched off.
        return gps || network;
    }


}
