/*
 * Stand-in for the AMap 3D map SDK: a marker on the map. Nothing is drawn; it keeps its options
 * and rotation, and startAnimation() applies the end of its RotateAnimation at once.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;

import java.util.List;

public class Marker {

    private final MarkerOptions options;
    private final List<Marker> markers;
    private float rotateAngle;
    private Animation animation;

    /** Made by AMap.addMarker; markers is the map's list that holds it. */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.options = options;
        this.markers = markers;
    }

    public void remove() {
        markers.remove(this);
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation instanceof RotateAnimation) {
            rotateAngle = ((RotateAnimation) animation).toDegree;
        }
    }
}
