// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public class Marker extends Overlay {
    private LatLng position;
    private OverlayImage icon;
    private String captionText = "";
    InfoWindow infoWindow;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    // Sizes and caption collisions are a renderer's matter: nothing is drawn here.
    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setHideCollidedCaptions(boolean hide) {
    }

    /** The info window open on this marker, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** A marker taken off the map takes its open info window with it. */
    @Override
    public void setMap(NaverMap map) {
        if (map == null && infoWindow != null) {
            infoWindow.close();
        }
        super.setMap(map);
    }

    @Override
    LatLng getTapPosition() {
        return position;
    }
}
