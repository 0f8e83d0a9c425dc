/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): the address a reverse geocoding
 * found (all empty here).
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    RegeocodeAddress() {
    }

    public String getFormatAddress() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }
}
