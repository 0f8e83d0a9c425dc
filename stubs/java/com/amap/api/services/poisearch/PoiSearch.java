/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): a point-of-interest search answered
 * by Android's Geocoder. searchPOIAsyn() looks the keyword up on a worker thread
 * (getFromLocationName, within the search bound's square when one is set) and answers on the main
 * looper: each address found is a PoiItem (feature name as title, first address line as snippet)
 * with code 1000; an empty PoiResult with code 1901 (invalid parameter) for an empty keyword, or
 * with code 1804 (no connection to the search server) when the Geocoder cannot answer.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.List;

public class PoiSearch {

    private static final int SUCCESS = 1000;
    private static final int ERROR_NO_SERVER = 1804;
    private static final int ERROR_INVALID_PARAMETER = 1901;
    private static final double METRES_PER_DEGREE = 111320;

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String keyword;
        private final String category;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String category) {
            this.keyword = keyword;
            this.category = category;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener target = listener;
        if (target == null) {
            return;
        }
        new Thread(() -> {
            PoiResult result = new PoiResult();
            int code = SUCCESS;
            if (query.keyword.trim().isEmpty()) {
                code = ERROR_INVALID_PARAMETER;
            } else {
                try {
                    for (Address a : find()) {
                        result.getPois().add(new PoiItem(new LatLonPoint(a.getLatitude(), a.getLongitude()),
                                a.getFeatureName(), a.getAddressLine(0)));
                    }
                } catch (IOException | RuntimeException e) {
                    result.getPois().clear();
                    code = ERROR_NO_SERVER;
                }
            }
            int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(result, rCode));
        }).start();
    }

    private List<Address> find() throws IOException {
        Geocoder geocoder = new Geocoder(context);
        if (bound == null) {
            return geocoder.getFromLocationName(query.keyword, query.pageSize, 0, 0, 0, 0);
        }
        double lat = bound.center.getLatitude();
        double lng = bound.center.getLongitude();
        double dLat = bound.radiusInMeters / METRES_PER_DEGREE;
        double dLng = dLat / Math.cos(Math.toRadians(lat));
        return geocoder.getFromLocationName(query.keyword, query.pageSize, lat - dLat, lng - dLng, lat + dLat, lng + dLng);
    }
}
