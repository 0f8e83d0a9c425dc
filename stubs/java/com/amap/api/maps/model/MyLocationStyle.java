/*
 * Stand-in for the AMap 3D map SDK: how the map draws the user's location (nothing is drawn here;
 * the settings are kept).
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int myLocationType;
    private long interval;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
