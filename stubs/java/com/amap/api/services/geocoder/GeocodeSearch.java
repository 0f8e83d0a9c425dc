/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): reverse geocoding.
 * getFromLocationAsyn() answers on the main looper with an empty RegeocodeResult (its address has
 * empty texts) and error code 1804 (no connection to the search server; 1000 would be success).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final int ERROR_NO_SERVER = 1804;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper())
                    .post(() -> target.onRegeocodeSearched(new RegeocodeResult(), ERROR_NO_SERVER));
        }
    }
}
