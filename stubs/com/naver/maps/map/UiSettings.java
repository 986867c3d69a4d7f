// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing,
// so the controls and gestures that these switch have nothing to act on.
package com.naver.maps.map;

public class UiSettings {
    public void setZoomControlEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
