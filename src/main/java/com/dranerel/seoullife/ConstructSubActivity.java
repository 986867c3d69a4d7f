/*
 * Shows one Seoul construction project held in MainData.mConstructVo: the inherited info rows and
 * map, plus a list of the site's photos. onCreate replaces the inherited x and y before the map's
 * asynchronous callback reads them. It then starts a background fetch of the photos by project
 * code. The result comes back through the handler, which fills photoList and rebuilds the photo
 * rows. A tapped photo row opens its PIC_URL.
 */
package com.dranerel.seoullife;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.dranerel.seoullife.helper.SeoulPmisPjtPhotoOpenApiHelper;
import com.dranerel.seoullife.vo.ConstructPhotoVo;
import com.dranerel.seoullife.vo.InfoVo;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.OverlayImage;

import java.util.ArrayList;

/**
 * 서울건설공사 상세: MainData.mConstructVo's rows, its site photos, and the project on the map.
 */
public class ConstructSubActivity extends MapInfoActivity {

    ListView lvPhoto;

    /**
     * Kept in the same order as the rows of lvPhoto, so a tapped position indexes straight into
     * it; it stays empty until the handler has run.
     */
    ArrayList<ConstructPhotoVo> photoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra("ActivityName"));
        }

        // The map is ready only after onCreate, so it finds the project's own coordinates here.
        x = MainData.mConstructVo.x;
        // super.onCreate has already set x and y from the X and Y intent extras; these two lines
        // overwrite them with the project's own values.
        y = MainData.mConstructVo.y;

        lvPhoto = findViewById(R.id.lv_photo);
        lvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 중복 클릭 방지
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // A tap within 1000 ms of the last accepted one is dropped; taps at 5000 and 5600
                // ms open the photo once. mLastClickTime is the field inherited from InfoActivity.
                mLastClickTime = SystemClock.elapsedRealtime();

                openUrl(photoList.get(position).PIC_URL);
            }
        });

        searchPhotoList(MainData.mConstructVo.pjt_cd);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_construct_sub;
    }

    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        super.onMapReady(naverMap);

        // MapInfoActivity.onMapReady creates a marker only when both coordinates are non-zero, so
        // a project with no position leaves marker null.
        if (marker != null) {
            marker.setIcon(OverlayImage.fromResource(MainData.mConstructVo.getConstructIconOnMap()));
        }
    }

    public void searchPhotoList(final String projectCode) {
        new Thread() {
            public void run() {
                // 현장 사진 검색
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // The request runs on this worker thread, and its list travels to the main thread
                // as msg.obj, because views may only be changed there.
                msg.obj = SeoulPmisPjtPhotoOpenApiHelper.getProjectPhotoList(projectCode);
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Shows each photo as a row of its name and date.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Appends to photoList rather than replacing it, then builds a fresh adapter from
                // the whole list.
                photoList.addAll((ArrayList<ConstructPhotoVo>) msg.obj);

                ArrayList<InfoVo> photoRowList = new ArrayList<>();
                for (ConstructPhotoVo vo : photoList) {
                    photoRowList.add(new InfoVo(vo.CONST_NAME, vo.PHTGRP_DATE));
                }
                lvPhoto.setAdapter(new InfoAdapter(ConstructSubActivity.this, 0, photoRowList));
            }
        }
    };
}
