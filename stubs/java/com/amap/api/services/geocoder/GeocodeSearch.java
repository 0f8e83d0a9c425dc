/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): reverse geocoding answered by
 * Android's Geocoder. getFromLocationAsyn() looks the point up on a worker thread
 * (getFromLocation) and answers on the main looper with code 1000 and the first address found
 * (empty texts when none is found), or with an empty address and code 1804 (no connection to the
 * search server) when the Geocoder cannot answer.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final int SUCCESS = 1000;
    private static final int ERROR_NO_SERVER = 1804;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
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
        if (target == null) {
            return;
        }
        new Thread(() -> {
            Address address = null;
            int code = SUCCESS;
            try {
                LatLonPoint point = query.getPoint();
                List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                address = found == null || found.isEmpty() ? null : found.get(0);
            } catch (IOException | RuntimeException e) {
                code = ERROR_NO_SERVER;
            }
            RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
            int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> target.onRegeocodeSearched(result, rCode));
        }).start();
    }
}
