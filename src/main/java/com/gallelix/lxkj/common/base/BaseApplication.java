/*
 * Runs once per process start: it stores itself for getIns, initializes utilcode Utils and
 * ARouter, then starts the location service and the PollingService schedule with interval 60.
 */
package com.gallelix.lxkj.common.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.gallelix.lxkj.main.service.LocationUtils;
import com.gallelix.lxkj.main.service.PollingService;
import com.gallelix.lxkj.main.service.PollingUtils;

public class BaseApplication extends Application {

    private static BaseApplication ins;

    public static BaseApplication getIns() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
        Utils.init(this);
        ARouter.init(this);
        LocationUtils.getInstance().startLocalService();
        PollingUtils.startPollingService(this, 60, PollingService.class, PollingService.ACTION);
    }
}
