// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

/** Where the camera is asked to go: a point to centre on, or bounds to fit (a padding has nothing to pad here). */
public class CameraUpdate {
    private final LatLng target;
    private final LatLngBounds bounds;

    private CameraUpdate(LatLng target, LatLngBounds bounds) {
        this.target = target;
        this.bounds = bounds;
    }

    public static CameraUpdate scrollTo(LatLng target) {
        return new CameraUpdate(target, null);
    }

    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds);
    }

    public LatLng getTarget() {
        return target;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
