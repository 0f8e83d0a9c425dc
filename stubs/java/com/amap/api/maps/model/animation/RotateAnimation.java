/*
 * Stand-in for the AMap 3D map SDK: a marker rotation from one angle to another (Marker applies its
 * end angle).
 */
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {

    public final float fromDegree;
    public final float toDegree;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
    }
}
