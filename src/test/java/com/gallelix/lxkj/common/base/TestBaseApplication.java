/*
 * Resets, before BaseApplication.onCreate runs, the static state an earlier test's Application
 * left behind: ARouter's init flags, two singletons, EventBus's default instance, a click
 * timestamp, the map of SPUtils instances and Glide. Doing this first means later use in onCreate
 * and the test creates these anew.
 */
package com.gallelix.lxkj.common.base;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gallelix.lxkj.ShadowLogisticsCenter;
import com.gallelix.lxkj.myapplication.payUtils.PayListenerUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Statics of the app and its libraries outlive a test in Robolectric's shared sandbox: each test's
 * Application starts them afresh.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ShadowLogisticsCenter.resetARouter();
        ReflectionHelpers.setStaticField(ViewManager.class, "instance", null);
        ReflectionHelpers.setStaticField(PayListenerUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        Glide.tearDown();
        super.onCreate();
    }
}
