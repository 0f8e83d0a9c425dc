/*
 * Stand-in for the Alipay SDK (not served by the registry; no payment service is rebuilt). payV2
 * answers at once with resultStatus "6001" (the member cancelled): the order stays unpaid. Only
 * test code may answer paid, through a Robolectric shadow of payV2.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
