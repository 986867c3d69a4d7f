// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing:
// it keeps the overlays, camera, map type, padding and listeners it is given, and performClick delivers a
// tap on the map the way a user's tap would.
package com.naver.maps.map;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class NaverMap {
    public enum MapType { Basic, Hybrid }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull PointF point, @NonNull LatLng coord);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private MapType mapType = MapType.Basic;
    private int[] contentPadding = new int[4];
    private CameraUpdate cameraUpdate;

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setMapType(@NonNull MapType mapType) {
        this.mapType = mapType;
    }

    public MapType getMapType() {
        return mapType;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding = new int[] { left, top, right, bottom };
    }

    public int[] getContentPadding() {
        return contentPadding;
    }

    /** The camera goes where it is told at once, so it is idle again right after. */
    public void moveCamera(@NonNull CameraUpdate update) {
        cameraUpdate = update;
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    public CameraUpdate getCameraUpdate() {
        return cameraUpdate;
    }

    /** The overlays on the map, in the order they were put there; Overlay.setMap keeps it. */
    public List<Overlay> getOverlays() {
        return overlays;
    }

    /** A tap on the map where no overlay took it. */
    public void performClick(@NonNull LatLng coord) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(new PointF(), coord);
        }
    }
}
