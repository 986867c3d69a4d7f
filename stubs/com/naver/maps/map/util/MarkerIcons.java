// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing.
package com.naver.maps.map.util;

import com.naver.maps.map.overlay.OverlayImage;

public class MarkerIcons {
    public static final OverlayImage RED = OverlayImage.fromAsset("marker_red");
    public static final OverlayImage BLUE = OverlayImage.fromAsset("marker_blue");
    public static final OverlayImage GREEN = OverlayImage.fromAsset("marker_green");
}
