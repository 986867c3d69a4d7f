package com.dranerel.seoullife;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;

/**
 * 상세 정보와 지도: InfoActivity's rows under a map with the zone's marker at the "X" (latitude),
 * "Y" (longitude) extras.
 */
public class MapInfoActivity extends InfoActivity implements OnMapReadyCallback {

    double x = 0;
    double y = 0;

    Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        x = getIntent().getDoubleExtra("X", 0);
        y = getIntent().getDoubleExtra("Y", 0);

        FragmentManager fm = getSupportFragmentManager();
        MapFragment mapFragment = (MapFragment) fm.findFragmentById(R.id.naver_map);
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            fm.beginTransaction().add(R.id.naver_map, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_map_info;
    }

    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        // A zero in either coordinate means no position, as in the lists: no marker, and the
        // camera stays on Seoul.
        LatLng position = new LatLng(AppConst.latlng_seoul_x, AppConst.latlng_seoul_y);
        if (x != 0 && y != 0) {
            position = new LatLng(x, y);
            marker = new Marker();
            marker.setPosition(position);
            marker.setMap(naverMap);
        }
        naverMap.moveCamera(CameraUpdate.scrollTo(position));
    }
}
