// Stand-in for the Naver map SDK (com.naver.maps.*): only the members this app calls. It draws nothing.
package com.naver.maps.map;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull NaverMap naverMap);
}
