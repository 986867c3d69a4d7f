// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing:
// an image is known by where it comes from.
package com.naver.maps.map.overlay;

public class OverlayImage {
    private final String source;

    private OverlayImage(String source) {
        this.source = source;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage("resource:" + resourceId);
    }

    public static OverlayImage fromAsset(String assetName) {
        return new OverlayImage("asset:" + assetName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverlayImage && ((OverlayImage) o).source.equals(source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return source;
    }
}
