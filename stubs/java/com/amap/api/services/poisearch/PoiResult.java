/*
 * Stand-in for the AMap search SDK (its server is not rebuilt): the points of interest a search
 * found.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois = new ArrayList<>();

    PoiResult() {
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    @Override
    public String toString() {
        return "PoiResult" + pois;
    }
}
