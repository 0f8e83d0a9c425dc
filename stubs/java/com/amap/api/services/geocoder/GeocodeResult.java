/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): the answer to a geocoding request
 * (never made by this stand-in).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {

    GeocodeResult() {
    }
}
