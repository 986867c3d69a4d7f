/*
 * Shows Gyeonggi redevelopment and reconstruction zones as markers on a Naver map, with filter
 * chips by progress status and a bottom card that opens a detail screen. Once the map is ready,
 * searchGgImproveListAll either fetches the zone list on a worker thread or reuses the copy
 * already held in MainData.mGgImproveList. The Handler then fills in coordinates, builds the
 * filter chips and draws the markers. Every redraw follows the same path: getGgImproveList
 * rebuilds ggImproveList from mCurrentFilterMap, then regenActivity replaces all markers and
 * refits the camera. Marker taps and the detail screen share the selected zone through
 * MainData.mGgImproveVo.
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
import com.dranerel.seoullife.helper.GgImproveOpenApiHelper;
import com.dranerel.seoullife.helper.PositionGgHelper;
import com.dranerel.seoullife.vo.GgImproveVo;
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

public class GgImproveMapActivity extends AppCompatActivity implements OnMapReadyCallback, NaverMap.OnCameraIdleListener {

    /**
     * Stays null until onMapReady; every method that touches the map is reached only from
     * onMapReady or from listeners it registers.
     */
    private NaverMap mMap;
    /**
     * Holds exactly the markers currently attached to the map, so showItems can detach them all
     * before drawing a new set.
     */
    private ArrayList<Marker> mMarkerList;
    /**
     * One info window is shared by every marker, so opening it on one marker moves it off any
     * other.
     */
    InfoWindow infoWindow;

    static final int MAP_VIEW_MAP = 1;
    static final int MAP_VIEW_SKY = 2;
    public int mapViewMode = MAP_VIEW_MAP;

    /**
     * Keys are the distinct _progressStatusFilter values and values say whether that status is
     * shown; makeFilterMenu fills it and resets every entry to true.
     */
    public HashMap<String, Boolean> mCurrentFilterMap = new HashMap<>();
    /**
     * Pending fetch count: 1 while the worker thread's reply is outstanding, 0 when the data is
     * ready to prepare, -1 when idle.
     */
    public int mThread1_Count = -1;
    /**
     * Set to 0 to tell the Handler to build the screen on the next message; reset to -1 once that
     * is done.
     */
    public int mThread2_Count = -1;

    /**
     * The filtered subset actually drawn; it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<GgImproveVo> ggImproveList = new ArrayList<>();

    /**
     * Timestamp from SystemClock.elapsedRealtime, which keeps counting when the wall clock
     * changes, used to drop repeat taps on the item card.
     */
    private long mLastClickTime = 0;

    UiSettings uiSettings = null;

    LinearLayout llLoading, llItem, llFilter, llMenuMapViewMode;
    ImageView ivLoading, imageMapViewMode;
    CheckBox cbFilterCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_improve_map);

        // Ads are set up before the layout is wired, so the interstitial can be loaded by the time
        // onBackPressed may show it.
        ADHelper.settingAdmob(this);
        ADHelper.loadAdmobInterstitialAd(this);

        // setActionBar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("경기도 재개발 재건축 지도");
        }

        // setMapView.
        FragmentManager fm = getSupportFragmentManager();
        MapFragment mapFragment = (MapFragment) fm.findFragmentById(R.id.naver_map);
        // After a configuration change the fragment manager already holds the restored
        // MapFragment, so a new one is only added when none is found.
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            fm.beginTransaction().add(R.id.naver_map, mapFragment).commit();
        }
        // Loading is deferred to onMapReady, since markers cannot be placed before the NaverMap
        // exists.
        mapFragment.getMapAsync(this);

        mMarkerList = new ArrayList<>();

        llLoading = findViewById(R.id.ll_loading);
        ivLoading = findViewById(R.id.iv_loading);
        llFilter = findViewById(R.id.ll_filter);

        llItem = findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps less than 1000 ms after the last accepted tap are ignored; for example,
                // taps at 5000 ms and 5600 ms open the detail screen once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The card always reflects the last marker tapped, which mOverlayOnClickListener
                // stores in MainData.mGgImproveVo.
                GgImproveVo item = MainData.mGgImproveVo;
                if(item != null){
                    // The detail list is prepared from the current selection before InfoActivity
                    // starts.
                    MainData.setDetailListFromCurrentGgImprove();
                    Intent intent = new Intent(GgImproveMapActivity.this, InfoActivity.class);
                    intent.putExtra("MainTitle", item.IMPRV_ZONE_NM);
                    intent.putExtra("SubTitle", item.SIGUN_NM);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        mMap = naverMap;

        uiSettings = naverMap.getUiSettings();

        uiSettings.setZoomControlEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        naverMap.addOnCameraIdleListener(this);

        cbFilterCheck = findViewById(R.id.cb_filter_check);
        cbFilterCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checkbox sets every chip and every map entry to its own state at once; only
                // keys already in the map are touched.
                boolean isCheck = cbFilterCheck.isChecked();
                if(isCheck){
                    for (int i=0;i<llFilter.getChildCount();i++){
                        TextView tv = (TextView) llFilter.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }

                    for (String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, true);
                    }
                }
                else {
                    for (int i=0;i<llFilter.getChildCount();i++){
                        TextView tv = (TextView) llFilter.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    for (String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, false);
                    }
                }

                // The same redraw path as a single chip tap: rebuild the filtered list, then
                // replace the markers and refit the camera.
                ggImproveList.clear();
                ggImproveList.addAll(getGgImproveList());
                regenActivity();
            }
        });

        imageMapViewMode = findViewById(R.id.image_map_view_mode);
        llMenuMapViewMode = findViewById(R.id.ll_menu_map_view_mode);
        llMenuMapViewMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles between the basic and hybrid (satellite) map; the button image changes
                // to the other mode's drawable each time.
                if(mapViewMode == MAP_VIEW_MAP){
                    mapViewMode = MAP_VIEW_SKY;
                    mMap.setMapType(NaverMap.MapType.Hybrid);
                    imageMapViewMode.setImageResource(R.drawable.menu_map_view_map);
                }
                else {
                    mapViewMode = MAP_VIEW_MAP;
                    mMap.setMapType(NaverMap.MapType.Basic);
                    imageMapViewMode.setImageResource(R.drawable.menu_map_view_sky);
                }
            }
        });

        infoWindow = new InfoWindow();
        infoWindow.setAdapter(new InfoWindowAdapter(GgImproveMapActivity.this));

        // Tapping the open info window jumps straight to the detail screen for its marker's zone,
        // the same as tapping the bottom card.
        infoWindow.setOnClickListener(new Overlay.OnClickListener() {
            @Override
            public boolean onClick(@NonNull Overlay overlay) {
                InfoWindow infoWindow = (InfoWindow) overlay;
                if (infoWindow.getMarker() != null) {
                    Object target = infoWindow.getMarker().getTag();
                    if (target instanceof GgImproveVo) {
                        MainData.mGgImproveVo = (GgImproveVo) target;

                        MainData.setDetailListFromCurrentGgImprove();
                        Intent intent = new Intent(GgImproveMapActivity.this, InfoActivity.class);
                        intent.putExtra("MainTitle", MainData.mGgImproveVo.IMPRV_ZONE_NM);
                        intent.putExtra("SubTitle", MainData.mGgImproveVo.SIGUN_NM);
                        startActivity(intent);
                    }
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        naverMap.setOnMapClickListener(new NaverMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull PointF pointF, @NonNull LatLng latLng) {
                // A tap on empty map hides both the info window and the card, and removes the
                // bottom padding added when a marker was selected.
                infoWindow.close();
                llItem.setVisibility(View.GONE);
                mMap.setContentPadding(0, 0, 0, 0);
            }
        });

        // Called last, after the map and all listeners exist, because the Handler will draw
        // markers on mMap.
        searchGgImproveListAll();
    }

    /**
     * Shared by every marker, so the zone shown comes from the marker's tag rather than from the
     * listener.
     */
    Overlay.OnClickListener mOverlayOnClickListener = new Overlay.OnClickListener() {
        @Override
        public boolean onClick(@NonNull Overlay overlay) {
            Marker marker = (Marker) overlay;

            // A marker with no info window attached gets the shared one; tapping the same marker
            // again closes it.
            if (marker.getInfoWindow() == null) {
                infoWindow.open(marker);
            } else {
                infoWindow.close();
            }

            Object targetTag = marker.getTag();
            if (targetTag instanceof GgImproveVo) {

                GgImproveVo gg = (GgImproveVo) targetTag;
                if(gg != null){
                    llItem.setVisibility(View.VISIBLE);
                    // The 250 px bottom padding moves the map's content area above the item card
                    // that has just been shown.
                    mMap.setContentPadding(0, 0, 0, 250);
                    MainData.mGgImproveVo = gg;

                    ImageView ivItem        = findViewById(R.id.iv_item);
                    // The card icon follows the same type test as the marker colour in addMarker,
                    // checking the redevelopment term before the reconstruction term.
                    if(gg.BIZ_TYPE_NM.contains("재개발"))                ivItem.setImageResource(R.drawable.ic_maintain_gae);
                    else if(gg.BIZ_TYPE_NM.contains("재건축"))           ivItem.setImageResource(R.drawable.ic_maintain_gun);
                    else                                                    ivItem.setImageResource(R.drawable.ic_maintain_etc);
                    TextView tvItem1        = findViewById(R.id.tv_item1);
                    tvItem1.setText(gg.SIGUN_NM + " / " + gg.IMPRV_ZONE_NM);
                    TextView tvItem2        = findViewById(R.id.tv_item2);
                    tvItem2.setText(gg.BIZ_STEP_NM);
                    TextView tvItem3        = findViewById(R.id.tv_item3);
                    // A count of 0 shows the household count as undecided instead of printing zero
                    // households.
                    tvItem3.setText(gg._sumBuildingCountSort == 0 ? "세대수: 미정" : "세대수: " + gg._sumBuildingCountSort + " 세대");
                }
            }
            // Returning true consumes the tap.
            return true;
        }
    };

    public void showItems(){

        // Old markers are detached from the map before the list is cleared; clearing alone would
        // leave them drawn.
        for (Marker marker : mMarkerList) {
            marker.setMap(null);
        }
        mMarkerList.clear();

        for (GgImproveVo item : ggImproveList) {
            addMarker(item);
        }
    }


    public void addMarker(GgImproveVo item) {

        // A zone with either coordinate at 0 gets no marker; getGgImproveList drops only items
        // where both are 0, so this check can still skip rows it passes.
        if(item.x == 0 || item.y == 0)        return;

        Marker marker = new Marker();

        // Red for the redevelopment type, blue for reconstruction, green for any other type.
        if(item.BIZ_TYPE_NM.contains("재개발"))      marker.setIcon(MarkerIcons.RED);
        else if(item.BIZ_TYPE_NM.contains("재건축")) marker.setIcon(MarkerIcons.BLUE);
        else                                         marker.setIcon(MarkerIcons.GREEN);

        marker.setWidth(60);
        marker.setHeight(80);

        marker.setCaptionText(item.IMPRV_ZONE_NM);
        // x is used as latitude and y as longitude, matching the order in which initGgImproveData
        // parses the position string.
        marker.setPosition(new LatLng(item.x, item.y));

        // The tag carries the zone object, which the click listener, the info window adapter and
        // the info window's click handler read back.
        marker.setTag(item);
        // Captions that overlap others are hidden, which keeps zone names legible where markers
        // crowd together.
        marker.setHideCollidedCaptions(true);

        mMarkerList.add(marker);

        marker.setOnClickListener(mOverlayOnClickListener);
        marker.setMap(mMap);
    }


    @Override
    public void onCameraIdle() {

    }

    /**
     * With no markers the camera is left where it is; otherwise it fits the bounds of all current
     * markers with 100 px of padding.
     */
    public void moveCameraAutoBounds(){

        if(mMarkerList.size() > 0){
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for(Marker marker : mMarkerList){
                builder.include(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
            }
            LatLngBounds bounds = builder.build();
            CameraUpdate cameraUpdate = CameraUpdate.fitBounds(bounds, 100);
            mMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Drops items with no position, then adds items for each enabled status key, so the result is
     * grouped by the HashMap's key order, not by source order.
     */
    public ArrayList<GgImproveVo> getGgImproveList(){

        ArrayList<GgImproveVo> gList = new ArrayList<>();
        ArrayList<GgImproveVo> gListXY = new ArrayList<>();

        for(GgImproveVo item : MainData.mGgImproveList){
            if(item.x == 0 && item.y == 0)        continue;
            gListXY.add(item);
        }

        for (String key : mCurrentFilterMap.keySet()) {
            if(mCurrentFilterMap.get(key)){
                for(GgImproveVo gg : gListXY){
                    // Each item has one status value, so it matches at most one key and is never
                    // added twice.
                    if(key.equals(gg._progressStatusFilter)){
                        gList.add(gg);
                    }
                }
            }
        }
        return gList;
    }

    /**
     * Starts the loading animation, then either fetches (the list is empty) or posts a what=0
     * message so the Handler builds the screen from the cached list.
     */
    public void searchGgImproveListAll(){

        llLoading.setVisibility(View.VISIBLE);
        ivLoading.setBackgroundResource(R.drawable.ani_loading_consturct);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getBackground();
        animationDrawable.start();

        if(MainData.mGgImproveList.size() == 0){
            // One worker thread is started, so one reply, success or failure, brings the count to
            // 0.
            mThread1_Count = 1;
            searchGgImproveList();
        }
        else{
            mThread2_Count = 0;
            // The message goes through the Handler rather than calling initActivity directly, so
            // both paths finish in the same place.
            Message msg = handler.obtainMessage();
            msg.what = 0;
            handler.sendMessage(msg);

        }
    }

    public void searchGgImproveList() {

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The fetch holds the shared list's lock. The handler adds the rows on the
                    // main thread when the message arrives.
                    ArrayList<GgImproveVo> list;
                    synchronized (MainData.mGgImproveList){
                        list = GgImproveOpenApiHelper.getGgImprove();
                    }

                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = list;
                    handler.sendMessage(msg);
                }
                catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = -1;
                    handler.sendMessage(msg);
                }
            }
        };
        thread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the worker
     * thread are handled on the UI thread where views and the map may be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A screen left while loading takes no more replies.
            if (isDestroyed()) {
                return;
            }

            // For example, starting from an empty list: the reply arrives with what=1, the rows
            // are added and the count goes from 1 to 0.
            if (msg.what == 1) {
                MainData.mGgImproveList.addAll((ArrayList<GgImproveVo>) msg.obj);
                mThread1_Count--;
            }
            else if (msg.what == -1) {
                mThread1_Count--;
            }

            // When the fetch count reaches 0, the new rows are given positions once, and
            // mThread2_Count is set to 0 so the block below runs for this same message.
            if (mThread1_Count == 0){
                initGgImproveData();
                mThread1_Count = -1;
                mThread2_Count = 0;
            }

            if (mThread2_Count == 0) {
                initActivity();
                llLoading.setVisibility(View.GONE);
                mThread2_Count = -1;
                // An empty list here means the fetch failed or returned nothing; the screen is
                // still built, but with no chips and no markers.
                if(MainData.mGgImproveList.size() == 0){
                    Toast.makeText(getApplicationContext(), "데이터를 가져올 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Chips must be built first, because getGgImproveList reads the filter map that makeFilterMenu
     * fills.
     */
    public void initActivity(){
        makeFilterMenu();
        ggImproveList.clear();
        ggImproveList.addAll(getGgImproveList());
        regenActivity();
    }

    public void makeFilterMenu(){
        ArrayList<String> strList = new ArrayList<>();

        // Collects each distinct status in the order it is first seen.
        for(GgImproveVo gg : MainData.mGgImproveList){
            if(!strList.contains(gg._progressStatusFilter)){
                strList.add(gg._progressStatusFilter);
            }
        }

        // Sorts statuses by their index in AppConst's progress order; Collections.sort is stable,
        // so statuses with equal indexes keep their first-seen order.
        Collections.sort(strList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                if(AppConst.getGgProgressStatusIndex(s1) > AppConst.getGgProgressStatusIndex(s2)){
                    return 1;
                }
                else if(AppConst.getGgProgressStatusIndex(s1) < AppConst.getGgProgressStatusIndex(s2)){
                    return -1;
                }
                else{
                    return 0;
                }
            }
        });

        // Rebuilding removes the old chips and resets every status to selected.
        llFilter.removeAllViews();

        for(String filter : strList){

            TextView tv = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 0, 0);
            tv.setLayoutParams(layoutParams);

            mCurrentFilterMap.put(filter, true);
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));

            tv.setText(filter);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The chip's text is used as the map key, so the text must stay exactly equal
                    // to the status value.
                    final String data = ((TextView) view).getText().toString();
                    boolean savedValue = mCurrentFilterMap.get(data);
                    boolean newValue = !savedValue;
                    mCurrentFilterMap.put(data, newValue);

                    if (newValue) {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    ggImproveList.clear();
                    ggImproveList.addAll(getGgImproveList());
                    regenActivity();
                }
            });
            llFilter.addView(tv);
        }
    }


    /**
     * settingData runs on every item before any position lookup starts.
     */
    public void initGgImproveData(){

        for(GgImproveVo gg : MainData.mGgImproveList){
            gg.settingData();
        }

        for(GgImproveVo gg : MainData.mGgImproveList){
            // The position string is looked up by namePkey and expected in the form "lat,lng"; for
            // example, "37.27,127.01" gives x=37.27 and y=127.01.
            String position = PositionGgHelper.getGgPosition(gg.namePkey);
            if(position != ""){
                String[] xy = position.split(",");
                // A string without exactly two comma-separated parts leaves the item's x and y
                // unchanged, so addMarker may skip it.
                if(xy.length == 2){
                    gg.x = Double.parseDouble(xy[0]);
                    gg.y = Double.parseDouble(xy[1]);
                }
            }
        }
    }


    /**
     * Full redraw: every marker is replaced, then the camera is refitted to the new set.
     */
    public void regenActivity(){
        showItems();
        moveCameraAutoBounds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow behaves like the back key, so it also shows the interstitial.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The interstitial is shown only when zone data has been loaded.
        if (MainData.mGgImproveList.size() > 0) {
            ADHelper.displayInterstitial(this);
        }
        super.onBackPressed();
    }

    /**
     * Supplies the info window text from the marker's tagged zone name, and an empty string for
     * any marker without a zone tag.
     */
    private class InfoWindowAdapter extends InfoWindow.DefaultTextAdapter {

        private InfoWindowAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public CharSequence getText(@NonNull InfoWindow infoWindow) {
            if (infoWindow.getMarker() != null) {
                Object target = infoWindow.getMarker().getTag();
                if (target instanceof GgImproveVo) {
                    return ((GgImproveVo) target).IMPRV_ZONE_NM;
                }
            }
            return "";
        }
    }


}
