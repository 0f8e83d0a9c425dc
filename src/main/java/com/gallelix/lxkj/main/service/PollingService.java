/*
 * An Android Service that reports the current user as online to the server each time it is
 * started. PollingUtils schedules repeated starts through AlarmManager. Each start reaches
 * onStart, which spawns a new PollingThread that sends one updateUserOnline POST. The service
 * cannot be bound and keeps no state between starts. A non-"0" result or a transport failure is
 * shown as a toast.
 */
package com.gallelix.lxkj.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;

public class PollingService extends Service {
    /**
     * Action string for PollingUtils; stopping only works when the same action is passed as when
     * starting.
     */
    public static final String ACTION = "com.gallelix.lxkj.main.service.PollingService";

    @Override
    public void onCreate() {
        Log.e("Polling", "==============onCreate");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Every start creates its own thread, so each alarm firing sends exactly one request off
        // the main thread.
        new PollingThread().start();

        Log.e("Polling", "==============onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    class PollingThread extends Thread {
        @Override
        public void run() {
            Log.e("Polling", "==============run");
            //准备做轮询的工作
            updateUserOnline();
        }
    }
    /**
     * Sends the user id from GlobalInfo as JSON; result "0" means success and needs nothing
     * further, other results toast the server's note, and onError is silently ignored.
     */
    private void updateUserOnline() {
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setId(GlobalInfo.getUserId());

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("supplyanddemand/jeeplus-vue/api/updateUserOnline")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }


}
