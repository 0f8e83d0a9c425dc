/*
 * Schedules and cancels repeating starts of a service through AlarmManager. Both methods build the
 * PendingIntent from the same request code, service class and action, so stop only matches what
 * start created.
 */
package com.gallelix.lxkj.main.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

/**
 * 轮询工具类
 */
public class PollingUtils {

    /**
     * 开启轮询服务
     *
     * @param context        上下文
     * @param seconds        间隔时间
     * @param service        服务
     * @param action         执行动作
     */
    public static void startPollingService(Context context, int seconds, Class service, String action) {
        Log.e("Polling", "==============startPollingService");

        //获取AlarmManager系统服务
        AlarmManager manager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        //包装需要执行Service的Intent
        Intent intent = new Intent(context, service);
        intent.setAction(action);
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent, and FLAG_IMMUTABLE sets
        // the mutability flag Android requires from API 31.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //触发服务的起始时间
        long triggerAtTime = SystemClock.elapsedRealtime();
        // ELAPSED_REALTIME counts from boot and does not wake the device; the first firing is
        // immediate, then every seconds*1000 ms, e.g. 60 gives 60000, and the int product
        // overflows above 2147483 seconds.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 1000, pendingIntent);
    }

    /**
     * 停止轮询服务
     *
     * @param context 上下文
     * @param service 服务
     * @param action  执行动作（和启动服务时action一致，否则关闭不掉）
     */
    public static void stopPollingService(Context context, Class service, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, service);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // cancel matches by action and component, not extras, so it needs the same service and
        // action that were passed to startPollingService.
        manager.cancel(pendingIntent);
    }

}
