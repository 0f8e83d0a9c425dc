/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): the answer to a reverse geocoding
 * request.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeAddress address = new RegeocodeAddress();

    RegeocodeResult() {
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
