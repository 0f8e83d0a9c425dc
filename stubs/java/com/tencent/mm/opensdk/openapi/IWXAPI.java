/*
 * Stand-in for the WeChat open SDK's payment (not served by the registry; there is no WeChat app
 * and no payment service here). The SDK hands the pay request to the WeChat app, which answers
 * with an errCode; here sendReq answers that errCode at once: -2 (the member cancelled), and the
 * order stays unpaid. Only test code may answer paid, through a Robolectric shadow.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class IWXAPI {

    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public IWXAPI(Context context, String appId) {
    }

    /**
     * @param payReq the pay parameters from the server (JSON)
     * @return the errCode of the answer
     */
    public int sendReq(String payReq) {
        return ERR_USER_CANCEL;
    }
}
