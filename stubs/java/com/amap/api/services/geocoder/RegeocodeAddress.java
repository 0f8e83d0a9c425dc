/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): the address a reverse geocoding
 * found, from an Android Address: first address line, admin area (province), locality (city) and
 * sub-locality (district); empty texts when there is none.
 */
package com.amap.api.services.geocoder;

import android.location.Address;

public class RegeocodeAddress {

    private final Address address;

    RegeocodeAddress(Address address) {
        this.address = address;
    }

    public String getFormatAddress() {
        return address == null ? "" : nonNull(address.getAddressLine(0));
    }

    public String getProvince() {
        return address == null ? "" : nonNull(address.getAdminArea());
    }

    public String getCity() {
        return address == null ? "" : nonNull(address.getLocality());
    }

    public String getDistrict() {
        return address == null ? "" : nonNull(address.getSubLocality());
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
