/*
 * A singleton registry of PayResultListener that fans out success, cancel and error. Before each
 * fan-out it drops listeners that are destroyed activities. Dispatch runs over a copy, so a
 * listener may add or remove listeners during its callback.
 */
package com.gallelix.lxkj.myapplication.payUtils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 把支付结果分发给登记的页面（已销毁的页面不再收到）
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    private final List<PayResultListener> listeners = new ArrayList<>();

    /**
     * The context is not used; the first call creates the shared instance and later calls return
     * it.
     */
    public static PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // A duplicate registration is ignored, so each listener gets one callback per result.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void addSuccess() {
        for (PayResultListener listener : live()) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : live()) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener listener : live()) {
            listener.onPayError();
        }
    }

    private List<PayResultListener> live() {
        // Only activities are checked; any other listener stays until removeListener is called.
        listeners.removeIf(l -> l instanceof Activity && ((Activity) l).isDestroyed());
        return new ArrayList<>(listeners);
    }
}
