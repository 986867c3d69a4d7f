// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing:
// an overlay is on the map whose list holds it, and performClick delivers a tap the way a user's tap would.
package com.naver.maps.map.overlay;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener {
        boolean onClick(@NonNull Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private OnClickListener onClickListener;

    public void setMap(NaverMap map) {
        if (this.map != null) {
            this.map.getOverlays().remove(this);
        }
        this.map = map;
        if (map != null) {
            map.getOverlays().add(this);
        }
    }

    public NaverMap getMap() {
        return map;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    /** Where a tap on this overlay lands on the map. */
    abstract LatLng getTapPosition();

    /** A tap on this overlay: its listener takes it, or, when the listener returns false, the map does. */
    public boolean performClick() {
        if (onClickListener != null && onClickListener.onClick(this)) {
            return true;
        }
        if (map != null) {
            map.performClick(getTapPosition());
        }
        return false;
    }
}
