// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing:
// the window is open on one marker at a time, and its adapter gives its text.
package com.naver.maps.map.overlay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;

public class InfoWindow extends Overlay {
    public abstract static class DefaultTextAdapter {
        protected DefaultTextAdapter(@NonNull Context context) {
        }

        @NonNull
        public abstract CharSequence getText(@NonNull InfoWindow infoWindow);
    }

    private DefaultTextAdapter adapter;
    private Marker marker;

    public void setAdapter(@NonNull DefaultTextAdapter adapter) {
        this.adapter = adapter;
    }

    public DefaultTextAdapter getAdapter() {
        return adapter;
    }

    public Marker getMarker() {
        return marker;
    }

    /** Opens on the marker, closing first wherever it was open, and joins the marker's map. */
    public void open(@NonNull Marker marker) {
        close();
        this.marker = marker;
        marker.infoWindow = this;
        setMap(marker.getMap());
    }

    public void close() {
        if (marker != null) {
            marker.infoWindow = null;
            marker = null;
        }
        setMap(null);
    }

    @Override
    LatLng getTapPosition() {
        return marker != null ? marker.getPosition() : new LatLng(0, 0);
    }
}
