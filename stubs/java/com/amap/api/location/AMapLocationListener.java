/*
 * Stand-in for the AMap location SDK (its positioning service is not rebuilt): told each location
 * fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
