/*
 * Starts an Alipay or WeChat payment from the activity last passed to getInstance. It turns the
 * SDK's status into success, cancel or error and reports it through PayListenerUtils. getInstance
 * must be called before either pay method, because both read the static activity.
 */
package com.gallelix.lxkj.myapplication.payUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 调起支付宝/微信支付，结果经 PayListenerUtils 回传
 */
public class PayUtils {

    private static PayUtils instance;
    /**
     * Overwritten on every getInstance call, so the pay methods use whichever activity was set
     * last.
     */
    private static Activity activity;
    /**
     * Bound to the main looper, so results from the payment thread are delivered on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static PayUtils getInstance(Context context) {
        activity = (Activity) context;
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    /**
     * 支付宝支付：resultStatus "9000" 成功，"6001" 取消，其他失败
     */
    public static void payAli(String appId, String orderStr) {
        // Captured before the thread starts so that a later getInstance call cannot change the
        // activity this payment uses.
        final Activity payActivity = activity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment finishes, which is why it runs on its own thread.
                String status = new PayTask(payActivity).payV2(orderStr, true).get("resultStatus");
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // "9000" reports success, "6001" reports cancel, and any other status,
                        // including null, reports an error.
                        report("9000".equals(status), "6001".equals(status));
                    }
                });
            }
        }).start();
    }

    /**
     * 微信支付：body 为服务端返回的调起参数；errCode 0 成功，-2 取消，其他失败
     */
    public static void payWX(String appId, String body) {
        // The return value of sendReq is checked right away, on the calling thread.
        int errCode = new IWXAPI(activity, appId).sendReq(body);
        report(errCode == IWXAPI.ERR_OK, errCode == IWXAPI.ERR_USER_CANCEL);
    }

    private static void report(boolean paid, boolean cancelled) {
        PayListenerUtils listeners = PayListenerUtils.getInstance(activity);
        // paid is checked first, so cancelled matters only when the payment did not succeed.
        if (paid) {
            listeners.addSuccess();
        } else if (cancelled) {
            listeners.addCancel();
        } else {
            listeners.addError();
        }
    }
}
