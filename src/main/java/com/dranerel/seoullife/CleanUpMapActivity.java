/*
 * Fetches Seoul zone records one district at a time on background threads into the shared
 * MainData.mCleanUpList, then shows them as colored markers on a Naver map, filtered by
 * progress-status chips. onCreate sets up the map fragment and the item card, and onMapReady wires
 * the controls before calling searchCleanUpListAll. Each fetch thread posts its result to the
 * handler. The handler counts replies down and, once every district has answered, fills in
 * coordinates (initCleanUpData) and builds the filter menu and markers (initActivity). Every
 * filter change rebuilds cleanUpList from the shared list and redraws through regenActivity.
 * Tapping a marker stores its record in MainData.mCleanUpVo and fills the card, and the card or
 * the info window then opens InfoActivity for that record.
 */
package com.dranerel.seoullife;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dranerel.seoullife.helper.ADHelper;
import com.dranerel.seoullife.helper.PositionSeoulHelper;
import com.dranerel.seoullife.helper.SeoulCleanUpOpenApiHelper;
import com.dranerel.seoullife.vo.CleanUpVo;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.UiSettings;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.util.MarkerIcons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class CleanUpMapActivity extends AppCompatActivity implements OnMapReadyCallback, NaverMap.OnCameraIdleListener {

    ///////////////////////////////////////////////////////////////////////////////////////
    // 오버라이드
    ///////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_up_map);

        ADHelper.settingAdmob(this);
        ADHelper.loadAdmobInterstitialAd(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("서울 재개발 재건축 지도");
        }

        /* 지도API초기 셋팅 */
        FragmentManager fm = getSupportFragmentManager();
        // A fragment restored with the activity is reused, so a recreated screen does not add a
        // second map fragment to the same container.
        MapFragment mapFragment = (MapFragment) fm.findFragmentById(R.id.naver_map);
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            fm.beginTransaction().add(R.id.naver_map, mapFragment).commit();
        }
        /* 지도 객체 생성 */
        mapFragment.getMapAsync(this);

        // Created before the map is ready because showItems and moveCameraAutoBounds iterate it
        // without a null check.
        mMarkerList = new ArrayList<Marker>();

        llLoading = findViewById(R.id.ll_loading);
        ivLoading = findViewById(R.id.iv_loading);
        llFilter = findViewById(R.id.ll_filter);

        llItem = findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 중복 클릭 방지 시간 설정
                long MIN_CLICK_INTERVAL = 1000;
                long currentClickTime = SystemClock.elapsedRealtime();
                // mLastClickTime starts at 0 and elapsedRealtime counts from boot, so the first
                // click always passes. For example, a click at 5000 ms followed by one at 5600 ms
                // gives 600 < 1000, and the second click is dropped.
                long elapsedTime = currentClickTime - mLastClickTime;
                // 중복클릭인 경우 무시
                if (elapsedTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = currentClickTime;

                // This is the record last chosen by a marker tap. It stays null until one is
                // tapped, and then the card does nothing.
                CleanUpVo item = MainData.mCleanUpVo;
                if (item != null) {
                    // MainData's detail list is prepared from mCleanUpVo before InfoActivity
                    // starts, so mCleanUpVo must be set first and this call must stay ahead of
                    // startActivity.
                    MainData.setDetailListFromCurrentCleanUp();
                    Intent intent = new Intent(CleanUpMapActivity.this, InfoActivity.class);
                    intent.putExtra("MainTitle", item.zone_nm);
                    intent.putExtra("SubTitle", item.gu_nm);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        this.mMap = naverMap;

        uiSettings = naverMap.getUiSettings();
        uiSettings.setZoomControlEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        this.mMap.addOnCameraIdleListener(this);

        // These controls are wired only after the map exists because their handlers reach mMap,
        // either directly or through regenActivity.
        cbFilterCheck = findViewById(R.id.cb_filter_check);
        cbFilterCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox acts as a master switch. Every chip and every filter entry takes
                // the box's new state, and the visible list is then rebuilt from that state.
                if (cbFilterCheck.isChecked()) {
                    for (int i = 0; i < llFilter.getChildCount(); i++) {
                        TextView tv = (TextView) llFilter.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }
                    for (String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, true);
                    }
                } else {
                    for (int i = 0; i < llFilter.getChildCount(); i++) {
                        TextView tv = (TextView) llFilter.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }
                    for (String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, false);
                    }
                }
                cleanUpList.clear();
                cleanUpList.addAll(getCleanUpList());
                regenActivity();
            }
        });

        imageMapViewMode = findViewById(R.id.image_map_view_mode);
        llMenuMapViewMode = findViewById(R.id.ll_menu_map_view_mode);
        llMenuMapViewMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between Basic and Hybrid map types. The icon always shows the mode the
                // next tap will switch to.
                if (mapViewMode == MAP_VIEW_MAP) {
                    mapViewMode = MAP_VIEW_SKY;
                    mMap.setMapType(NaverMap.MapType.Hybrid);
                    imageMapViewMode.setImageResource(R.drawable.menu_map_view_map);
                } else {
                    mapViewMode = MAP_VIEW_MAP;
                    mMap.setMapType(NaverMap.MapType.Basic);
                    imageMapViewMode.setImageResource(R.drawable.menu_map_view_sky);
                }
            }
        });

        // A single InfoWindow is shared by all markers. The marker click listener opens it on the
        // tapped marker or closes it.
        infoWindow = new InfoWindow();
        infoWindow.setAdapter(new InfoWindowAdapter(this));
        infoWindow.setOnClickListener(new Overlay.OnClickListener() {
            @Override
            public boolean onClick(@NonNull Overlay overlay) {
                // The window's marker tag carries the record, so the tapped window opens the
                // detail screen for exactly that marker's zone.
                InfoWindow infoWindow = (InfoWindow) overlay;
                if (infoWindow.getMarker() != null) {
                    Object tag = infoWindow.getMarker().getTag();
                    if (tag instanceof CleanUpVo) {
                        MainData.mCleanUpVo = (CleanUpVo) tag;
                        MainData.setDetailListFromCurrentCleanUp();
                        Intent intent = new Intent(CleanUpMapActivity.this, InfoActivity.class);
                        intent.putExtra("MainTitle", MainData.mCleanUpVo.zone_nm);
                        intent.putExtra("SubTitle", MainData.mCleanUpVo.gu_nm);
                        startActivity(intent);
                    }
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        this.mMap.setOnMapClickListener(new NaverMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull PointF pointF, @NonNull LatLng latLng) {
                // A tap on empty map hides both the info window and the card, and clears the 250
                // bottom padding that the marker click added.
                infoWindow.close();

                llItem.setVisibility(View.GONE);
                mMap.setContentPadding(0, 0, 0, 0);
            }
        });

        // Loading starts only here, after mMap is assigned, so the handler's marker drawing always
        // has a map to attach to.
        searchCleanUpListAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when zone data was loaded.
        if (MainData.mCleanUpList.size() > 0) {
            ADHelper.displayInterstitial(this);
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Left while districts are still loading: the part that came is dropped, so the next
        // visit fetches the whole list again.
        if (mThread1_Count > 0) {
            MainData.mCleanUpList.clear();
        }

        super.onDestroy();
    }

    /**
     * Registered in onMapReady, but camera moves trigger nothing.
     */
    @Override
    public void onCameraIdle() {
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // 사용자 정의 함수
    ///////////////////////////////////////////////////////////////////////////////////////

    public void showItems() {
        // 기존마커 제거
        for (Marker marker : mMarkerList) {
            // Detaching each marker with setMap(null) removes it from the map before the list
            // drops its reference.
            marker.setMap(null);
        }
        mMarkerList.clear();
        // 마커 추가
        for (CleanUpVo item : cleanUpList) {
            addMarker(item);
        }
    }

    public void addMarker(CleanUpVo item) {
        // Records with either coordinate equal to 0.0 get no marker, so they stay out of
        // mMarkerList and out of the camera bounds.
        if (item.x != 0.0 && item.y != 0.0) {
            Marker marker = new Marker();
            // Color follows the zone name: "재개발" gives red, "재건축" gives blue, and anything else
            // gives green. The "재개발" check runs first, so a name containing both is red.
            if (item.zone_nm.contains("재개발"))
                marker.setIcon(MarkerIcons.RED);
            else if (item.zone_nm.contains("재건축"))
                marker.setIcon(MarkerIcons.BLUE);
            else
                marker.setIcon(MarkerIcons.GREEN);
            marker.setWidth(60);
            marker.setHeight(80);

            marker.setCaptionText(item.zone_nm);
            // x is used as latitude and y as longitude, matching the order initCleanUpData parses.
            marker.setPosition(new LatLng(item.x, item.y));
            marker.setTag(item);
            marker.setHideCollidedCaptions(true);
            // The tag set just above is what mOverlayOnClickListener and InfoWindowAdapter read
            // back.
            marker.setOnClickListener(mOverlayOnClickListener);
            mMarkerList.add(marker);

            marker.setMap(mMap);
        }
    }

    public void moveCameraAutoBounds() {
        if (mMarkerList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : mMarkerList) {
                builder.include(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
            }
            LatLngBounds bounds = builder.build();
            // The camera fits every current marker with 100 of padding. When mMarkerList is empty
            // the camera is left where it was.
            mMap.moveCamera(CameraUpdate.fitBounds(bounds, 100));
        }
    }

    public ArrayList<CleanUpVo> getCleanUpList() {
        ArrayList<CleanUpVo> list = new ArrayList<>();

        // 위경도 기준으로 먼저 필터
        ArrayList<CleanUpVo> listOrigin = new ArrayList<>();
        for (CleanUpVo item : MainData.mCleanUpList) {
            // This keeps records with at least one nonzero coordinate.
            if (item.x != 0.0 || item.y != 0.0) {
                listOrigin.add(item);
            }
        }

        // 체크박스 기준으로 필터
        for (String key : mCurrentFilterMap.keySet()) {
            boolean checked = mCurrentFilterMap.get(key);
            if (checked) {
                for (CleanUpVo item : listOrigin) {
                    if (key.equals(item._progressStatusFilter)) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    public void searchCleanUpListAll() {
        // UI 로딩화면 시작
        llLoading.setVisibility(View.VISIBLE);
        ivLoading.setBackgroundResource(R.drawable.ani_loading_consturct);
        AnimationDrawable ivLoadingAnim = (AnimationDrawable) ivLoading.getBackground();
        ivLoadingAnim.start();
        // An empty shared list means nothing is cached, so one thread per district is started. For
        // example, three district names set mThread1_Count to 3, and three replies bring it to 0.
        if (MainData.mCleanUpList.size() == 0) {
            mThread1_Count = AppConst.seoulGuList.length;
            for (String guName : AppConst.seoulGuList) {
                searchCleanUpList(guName);
            }
        } else {
            // Cached path: with mThread1_Count left at -1, a what=0 message skips the counting and
            // lets the handler go straight to initActivity on the list already loaded.
            mThread2_Count = 0;
            Message message = handler.obtainMessage();
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    public void searchCleanUpList(String guName) {
        // A new thread is created per district, and the threads share nothing but the lock and the
        // handler.
        new Thread() {
            //Overriding run() function
            public void run() {
                try {
                    // Each district's fetch holds the list's lock, so the requests run one at a
                    // time. The handler adds the rows on the main thread.
                    ArrayList<CleanUpVo> list;
                    synchronized (MainData.mCleanUpList) {
                        list = SeoulCleanUpOpenApiHelper.getCleanUpList(guName);
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = list;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // A failed district still counts down with what=-1, so loading finishes with
                    // whatever the other districts returned.
                    Message message = handler.obtainMessage();
                    message.what = -1;
                    handler.sendMessage(message);
                }
            }
        }.start();
    }

    public void initActivity() {
        // The chips must be built first, because getCleanUpList keeps only records whose status is
        // in mCurrentFilterMap.
        makeFilterMenu();

        cleanUpList.clear();
        cleanUpList.addAll(getCleanUpList());
        regenActivity();
    }

    public void makeFilterMenu() {
        // Collects the distinct status values, in the order first seen.
        ArrayList<String> progressStatusList = new ArrayList<>();
        for (CleanUpVo item : MainData.mCleanUpList) {
            if (!progressStatusList.contains(item._progressStatusFilter)) {
                progressStatusList.add(item._progressStatusFilter);
            }
        }
        // Statuses are sorted by their AppConst index. Collections.sort is stable, so statuses
        // with equal indexes keep their first-seen order.
        Collections.sort(progressStatusList, new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                int value = 0;
                int index1 = AppConst.getProgressStatusIndex(obj1);
                int index2 = AppConst.getProgressStatusIndex(obj2);
                if (index1 > index2) {
                    value = 1;
                } else if (index1 < index2) {
                    value = -1;
                } else {
                    value = 0;
                }
                return value;
            }
        });

        llFilter.removeAllViews();
        for (String progressStatus : progressStatusList) {
            TextView tv = new TextView(this);
            //defining the parameters that should be used to display the textview
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0); //(left, top, right, bottom)

            //assigning the parameters to the textview
            tv.setLayoutParams(params);

            // Each rebuild turns every listed status back on. Keys left over from earlier builds
            // stay in the map.
            mCurrentFilterMap.put(progressStatus, true);
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tv.setText(progressStatus);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chip's text is the filter key, so the displayed text must match
                    // _progressStatusFilter exactly.
                    String progressStatus = ((TextView) view).getText().toString();
                    boolean checked = !mCurrentFilterMap.get(progressStatus);
                    mCurrentFilterMap.put(progressStatus, checked);

                    if (checked) {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    cleanUpList.clear();
                    cleanUpList.addAll(getCleanUpList());
                    regenActivity();
                }
            });
            llFilter.addView(tv);
        }
    }

    public void initCleanUpData() {
        // settingData runs on every record before the coordinate pass.
        for (CleanUpVo item : MainData.mCleanUpList) {
            item.settingData();
        }

        for (CleanUpVo item : MainData.mCleanUpList) {
            String position = PositionSeoulHelper.getCleanUpPosition(item.bsns_pk);
            if (position != "") {
                // Coordinates are expected as "first,second". For example, "37.5,127.0" gives x
                // 37.5 and y 127.0, and a string with any other part count leaves x and y
                // unchanged. A non-numeric part throws NumberFormatException, which is not caught
                // here.
                String[] positionEach = position.split(",");
                if (positionEach.length == 2) {
                    item.x = Double.parseDouble(positionEach[0]);
                    item.y = Double.parseDouble(positionEach[1]);
                }
            }
        }
    }

    /**
     * Markers are rebuilt first so the camera bounds come from the new marker list.
     */
    public void regenActivity() {
        showItems();
        moveCameraAutoBounds();
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // 클래스 내부 사용 함수, 클래스, 콜백
    ///////////////////////////////////////////////////////////////////////////////////////

    private class InfoWindowAdapter extends InfoWindow.DefaultTextAdapter {

        private InfoWindowAdapter(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public CharSequence getText(@NonNull InfoWindow infoWindow) {
            // Shows the zone name of the marker the window is attached to, or empty text when
            // there is none.
            if (infoWindow.getMarker() != null) {
                Object tag = infoWindow.getMarker().getTag();
                if (tag instanceof CleanUpVo) {
                    return (((CleanUpVo) tag).zone_nm);
                }
            }
            return "";
        }
    }

    Overlay.OnClickListener mOverlayOnClickListener = new Overlay.OnClickListener() {
        @Override
        public boolean onClick(@NonNull Overlay overlay) {
            Marker marker = (Marker) overlay;
            // Tapping a marker whose window is open closes the window. Otherwise the shared window
            // opens on that marker.
            if (marker.getInfoWindow() == null) {
                infoWindow.open(marker);
            } else {
                infoWindow.close();
            }

            if (marker.getTag() instanceof CleanUpVo) {
                CleanUpVo item = (CleanUpVo) marker.getTag();
                if (item != null) {
                    llItem.setVisibility(View.VISIBLE);
                    // The 250 bottom padding keeps the map's content area above the item card.
                    mMap.setContentPadding(0, 0, 0, 250);

                    // This is the record the card click and InfoActivity later use.
                    MainData.mCleanUpVo = item;

                    ImageView imageView4Item = findViewById(R.id.iv_item);
                    if (item.zone_nm.contains("재개발")) {
                        imageView4Item.setImageResource(R.drawable.ic_maintain_gae);
                    } else if (item.zone_nm.contains("재건축")) {
                        imageView4Item.setImageResource(R.drawable.ic_maintain_gun);
                    } else {
                        imageView4Item.setImageResource(R.drawable.ic_maintain_etc);
                    }

                    TextView tv1 = findViewById(R.id.tv_item1);
                    tv1.setText(item.zone_nm);
                    TextView tv2 = findViewById(R.id.tv_item2);
                    tv2.setText(item.progrs_sttus);
                    TextView tv3 = findViewById(R.id.tv_item3);
                    // A count of 0 shows "세대수: 미정". A count of 120 shows "세대수: 120 세대".
                    tv3.setText(item._sumBuildingCountSort == 0 ? "세대수: 미정" : "세대수: " + item._sumBuildingCountSort + " 세대");
                }
            }
            // Returning true marks the marker click as handled.
            return true;
        }
    };

    /**
     * Built with no Looper argument, the handler binds to the thread that constructs the activity,
     * the main thread. Because of that, the shared list is only appended to on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // A screen left while loading takes no more replies; its onDestroy dropped its part.
            if (isDestroyed()) {
                return;
            }

            // The what codes are 1 for a district's rows, -1 for a failed district, and 0 for the
            // cached path.
            if (msg.what == 1) {
                MainData.mCleanUpList.addAll((ArrayList<CleanUpVo>) msg.obj);
                mThread1_Count--;
            } else if (msg.what == -1) {
                mThread1_Count--;
            }

            // When the last reply arrives, both blocks run in the same message. Coordinates are
            // filled first, and mThread2_Count set to 0 then lets the screen build right away.
            if (mThread1_Count == 0) {
                initCleanUpData();
                // -1 keeps later messages from running initCleanUpData again.
                mThread1_Count = -1;
                mThread2_Count = 0;
            }

            if (mThread2_Count == 0) {
                initActivity();
                llLoading.setVisibility(View.GONE);
                // -1 makes the screen build happen once per load.
                mThread2_Count = -1;

                // The toast appears only when every district failed or returned nothing.
                if (MainData.mCleanUpList.size() == 0) {
                    Toast.makeText(getApplicationContext(), "데이터를 가져올 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    ///////////////////////////////////////////////////////////////////////////////////////
    // 사용자 정의 변수
    ///////////////////////////////////////////////////////////////////////////////////////

    static final int MAP_VIEW_MAP = 1;
    static final int MAP_VIEW_SKY = 2;

    UiSettings uiSettings = null;
    private NaverMap mMap;

    CheckBox cbFilterCheck;

    LinearLayout llFilter;
    public ImageView imageMapViewMode;
    LinearLayout llMenuMapViewMode;

    LinearLayout llLoading;
    ImageView ivLoading;
    private ArrayList<Marker> mMarkerList;
    /**
     * Holds MAP_VIEW_MAP or MAP_VIEW_SKY and decides which map type the next toggle sets.
     */
    public int mapViewMode = MAP_VIEW_MAP;

    InfoWindow infoWindow;
    /**
     * Maps a status to whether its chip is on. getCleanUpList reads it, and the chips and the
     * master checkbox write it.
     */
    public HashMap<String, Boolean> mCurrentFilterMap = new HashMap<String, Boolean>();

    /**
     * mThread1_Count is the number of district replies still pending, or -1 when none are pending.
     * mThread2_Count is 0 while the screen build is due, and -1 otherwise.
     */
    public int mThread1_Count = -1;
    public int mThread2_Count = -1;
    /**
     * The filtered subset of MainData.mCleanUpList that currently has markers. It is cleared and
     * refilled on every filter change.
     */
    ArrayList<CleanUpVo> cleanUpList = new ArrayList<>();

    LinearLayout llItem;
    private long mLastClickTime = 0;
}
