/*
 * Lists Seoul redevelopment and reconstruction zones that can be filtered by stage and by district
 * and sorted by name, stage or household count. On a first visit it starts one thread per district
 * in AppConst.seoulGuList. Each thread posts one reply to the handler, which appends rows to the
 * shared MainData.mCleanUpList and counts down mThread1_Count. When the last reply arrives,
 * initCleanUpData fills each row's derived fields and coordinates, and initActivity builds the
 * filter and sort chips. If the shared list already holds rows, a single handler message skips
 * straight to building the chips. Tapping a row opens MapInfoActivity for it.
 */
package com.dranerel.seoullife;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dranerel.seoullife.helper.ADHelper;
import com.dranerel.seoullife.helper.PositionSeoulHelper;
import com.dranerel.seoullife.helper.SeoulCleanUpOpenApiHelper;
import com.dranerel.seoullife.vo.CleanUpVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class CleanUpActivity extends AppCompatActivity {

    /**
     * Labels for the sort chips, and also the keys that getCleanUpList switches on, so a chip's
     * text and its sort rule are the same string.
     */
    public static final String MENU_SORT1 = "이름";
    public static final String MENU_SORT2 = "단계";
    public static final String MENU_SORT3 = "세대수";

    /**
     * Each chip row is filled with TextViews at runtime by the make...Menu methods; the rows start
     * empty.
     */
    LinearLayout llLoading, llFilter, llFilter2, llSort;
    ImageView ivLoading;
    ListView lvCleanUp;
    CheckBox cbFilterCheck, cbFilter2Check;

    /**
     * Keyed by stage label (first map) and district label (second map); true means rows with that
     * label are shown. Keys are added only when the chips are built, so both maps are empty until
     * loading ends.
     */
    public HashMap<String, Boolean> mCurrentFilterMap = new HashMap<>();
    public HashMap<String, Boolean> mCurrentFilterMap2 = new HashMap<>();
    /**
     * Empty until a sort chip is clicked; getCleanUpList leaves the order unsorted while it is
     * empty.
     */
    public String mCurrentSort = "";

    /**
     * mThread1_Count is -1 when no fetch is pending, and otherwise holds the number of district
     * replies still to come. mThread2_Count becomes 0 to ask the handler to build the chips, and
     * is set back to -1 once they are built.
     */
    public int mThread1_Count = -1, mThread2_Count = -1;

    /**
     * Time of the last accepted row tap, in SystemClock.elapsedRealtime milliseconds.
     */
    private long mLastClickTime = 0;

    /**
     * Rows currently shown. It is cleared and refilled in place, and a new adapter is set on each
     * change.
     */
    ArrayList<CleanUpVo> cleanUpList = new ArrayList<>();

    //<editor-fold desc="onCreate()">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_up);

        ADHelper.settingAdmob(this);
        ADHelper.loadAdmobInterstitialAd(this);

        // 액션바 초기화
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("서울 재개발 재건축");
        }

        llLoading = findViewById(R.id.ll_loading);
        ivLoading = findViewById(R.id.iv_loading);

        llFilter = findViewById(R.id.ll_filter);
        llFilter2 = findViewById(R.id.ll_filter2);
        llSort = findViewById(R.id.ll_sort);

        cbFilterCheck = findViewById(R.id.cb_filter_check);
        // Turns every stage chip and every stage key on or off to match the checkbox, then
        // rebuilds the list. Before the chips exist the map has no keys, so only the list rebuild
        // happens.
        cbFilterCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbFilterCheck.isChecked()) {
                    for (int i = 0; i < llFilter.getChildCount(); i++) {
                        llFilter.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }

                    for (String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, true);
                    }
                } else {
                    for (int i = 0; i < llFilter.getChildCount(); i++) {
                        llFilter.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    for (String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, false);
                    }
                }

                // Same rebuild step as the chip handlers: filter and sort again from the shared
                // list, then attach a fresh adapter.
                cleanUpList.clear();
                cleanUpList.addAll(getCleanUpList());
                lvCleanUp.setAdapter(new CleanUpAdapter(CleanUpActivity.this, 0, cleanUpList));
            }
        });

        cbFilter2Check = findViewById(R.id.cb_filter2_check);
        // Same as the stage checkbox above, applied to the district chips and mCurrentFilterMap2.
        cbFilter2Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbFilter2Check.isChecked()) {
                    for (int i = 0; i < llFilter2.getChildCount(); i++) {
                        llFilter2.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }

                    for (String key : mCurrentFilterMap2.keySet()) {
                        mCurrentFilterMap2.put(key, true);
                    }
                } else {
                    for (int i = 0; i < llFilter2.getChildCount(); i++) {
                        llFilter2.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    for (String key : mCurrentFilterMap2.keySet()) {
                        mCurrentFilterMap2.put(key, false);
                    }
                }

                cleanUpList.clear();
                cleanUpList.addAll(getCleanUpList());
                lvCleanUp.setAdapter(new CleanUpAdapter(CleanUpActivity.this, 0, cleanUpList));
            }
        });

        // The listeners above read lvCleanUp only when clicked, and it is assigned by then.
        lvCleanUp = findViewById(R.id.lv_clean_up);
        lvCleanUp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // 1초내 연타 클릭 방지
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){ return; }
                // The time is recorded only for an accepted tap, so each ignored tap leaves the
                // one-second window where it was.
                mLastClickTime = SystemClock.elapsedRealtime();

                // The position indexes cleanUpList directly, because that list backs the adapter
                // currently set on the view.
                CleanUpVo data = cleanUpList.get(i);

                // The tapped row is passed to the next screen through MainData. Its title,
                // district and coordinates also go in the intent as extras.
                MainData.mCleanUpVo = data;

                MainData.setDetailListFromCurrentCleanUp();

                Intent intent = new Intent(CleanUpActivity.this, MapInfoActivity.class);
                intent.putExtra("MainTitle", data.zone_nm);
                intent.putExtra("SubTitle", data.gu_nm);
                intent.putExtra("X", data.x);
                intent.putExtra("Y", data.y);
                startActivity(intent);
            }
        });

        // 재개발/재건축 목록 검색
        searchCleanUpListAll();
    }

    //</editor-fold>

    //<editor-fold desc="getCleanUpList(), searchCleanUpList...()">

    public ArrayList<CleanUpVo> getCleanUpList() {
        // Filters in two passes and then sorts. For example, with stage map {A:true, B:false} and
        // district map {X:true}, the first pass keeps rows with stage A and the second keeps those
        // of them in district X. Map keys are unique and each row has one stage and one district,
        // so a row appears at most once.
        ArrayList<CleanUpVo> cleanUpVoList = new ArrayList<>();
        ArrayList<CleanUpVo> cleanUpVoList2 = new ArrayList<>();

        // 필터링
        // 1. 단계
        for (String key : mCurrentFilterMap.keySet()) {
            if (mCurrentFilterMap.get(key)) {
                for (CleanUpVo vo : MainData.mCleanUpList) {
                    if (key.equals(vo._progressStatusFilter)) {
                        cleanUpVoList.add(vo);
                    }
                }
            }
        }

        // 2. 자치구
        for (String key : mCurrentFilterMap2.keySet()) {
            if (mCurrentFilterMap2.get(key)) {
                // The second pass reads only rows kept by the first, so the result is the
                // intersection of both filters.
                for (CleanUpVo vo : cleanUpVoList) {
                    if (key.equals(vo._guNameFilter)) {
                        cleanUpVoList2.add(vo);
                    }
                }
            }
        }

        // 정렬
        switch (mCurrentSort) {
            case MENU_SORT1:
                Collections.sort(cleanUpVoList2, new Comparator<CleanUpVo>() {
                    @Override
                    public int compare(CleanUpVo o1, CleanUpVo o2) {
                        if (o1._zoneNameSort.compareTo(o2._zoneNameSort) > 0) {
                            return 1;
                        } else if (o1._zoneNameSort.compareTo(o2._zoneNameSort) < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                break;
            case MENU_SORT2:
                Collections.sort(cleanUpVoList2, new Comparator<CleanUpVo>() {
                    @Override
                    public int compare(CleanUpVo o1, CleanUpVo o2) {
                        if (o1._progressStatusSort > o2._progressStatusSort) {
                            return 1;
                        } else if (o1._progressStatusSort < o2._progressStatusSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                break;
            case MENU_SORT3:
                Collections.sort(cleanUpVoList2, new Comparator<CleanUpVo>() {
                    @Override
                    public int compare(CleanUpVo o1, CleanUpVo o2) {
                        if (o1._sumBuildingCountSort > o2._sumBuildingCountSort) {
                            return 1;
                        } else if (o1._sumBuildingCountSort < o2._sumBuildingCountSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                // Sorting ascending and then reversing puts the largest household count first.
                // Rows with equal counts end up in the reverse of their filtered order.
                Collections.reverse(cleanUpVoList2);
                break;
        }

        return cleanUpVoList2;
    }

    /**
     * Shows the animated loading overlay, then either fetches every district or reuses rows
     * already in MainData. Either way, the handler ends by hiding the overlay.
     */
    public void searchCleanUpListAll() {
        // 로딩바 출력
        llLoading.setVisibility(View.VISIBLE);
        ivLoading.setBackgroundResource(R.drawable.ani_loading_consturct);
        AnimationDrawable aniDrawable = (AnimationDrawable) ivLoading.getBackground();
        aniDrawable.start();

        if (MainData.mCleanUpList.size() == 0) {
            // 쓰레드 시작
            mThread1_Count = AppConst.seoulGuList.length;
            for (String gu_name : AppConst.seoulGuList) {
                searchCleanUpList(gu_name);
            }
        } else {
            // 이미 받은 데이터로 초기화
            mThread2_Count = 0;
            // what 0 changes no counter in the handler. With mThread2_Count at 0, it goes straight
            // to building the chips once the main thread processes the queued message.
            Message msg = handler.obtainMessage();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    public void searchCleanUpList(final String guName) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The fetch runs while holding the lock, so the district requests run one at a
                    // time even though each has its own thread. The handler adds the rows on the
                    // main thread.
                    ArrayList<CleanUpVo> list;
                    synchronized (MainData.mCleanUpList) {
                        list = SeoulCleanUpOpenApiHelper.getCleanUpList(guName);
                    }

                    // A successful reply carries the fetched rows in obj; the handler appends them
                    // on the main thread.
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = list;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // A failed district still sends a reply so that the countdown can reach zero.
                    // It contributes no rows.
                    Message msg = handler.obtainMessage();
                    msg.what = -1;
                    handler.sendMessage(msg);
                }
            }
        };
        thread.start();
    }

    //</editor-fold>

    //<editor-fold desc="initActivity(), make...Menu()">

    public void initActivity() {
        // The stage and district menus are built from the shared list, so initCleanUpData must
        // have filled the filter fields first.
        makeFilterMenu();
        makeFilter2Menu();
        makeSortMenu();

        // 첫번재 정렬 클릭
        if (llFilter.getChildCount() > 0 && llSort.getChildCount() > 0) {
            llSort.getChildAt(0).performClick();
        }
    }

    public void makeFilterMenu() {
        // Collects each distinct stage label once, keeping first-seen order before sorting.
        ArrayList<String> statusList = new ArrayList<>();
        for (CleanUpVo vo : MainData.mCleanUpList) {
            if (!statusList.contains(vo._progressStatusFilter)) {
                statusList.add(vo._progressStatusFilter);
            }
        }

        // Stages are ordered by AppConst.getProgressStatusIndex rather than alphabetically.
        Collections.sort(statusList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (AppConst.getProgressStatusIndex(o1) > AppConst.getProgressStatusIndex(o2)) {
                    return 1;
                } else if (AppConst.getProgressStatusIndex(o1) < AppConst.getProgressStatusIndex(o2)) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        llFilter.removeAllViews();
        for (String status : statusList) {
            TextView tv = new TextView(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 10 on the left only, spacing the chips apart.
            params.setMargins(10, 0, 0, 0);

            tv.setLayoutParams(params);
            // Every stage chip starts selected, so all rows pass the first filter at first.
            mCurrentFilterMap.put(status, true);
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tv.setText(status);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 필터링 처리
                    String status = ((TextView)view).getText().toString();
                    // The chip's own text is the map key, so the toggled entry is always the one
                    // this chip created.
                    boolean isSelect = !mCurrentFilterMap.get(status);
                    mCurrentFilterMap.put(status, isSelect);

                    if (isSelect) {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    cleanUpList.clear();
                    cleanUpList.addAll(getCleanUpList());
                    lvCleanUp.setAdapter(new CleanUpAdapter(CleanUpActivity.this, 0, cleanUpList));
                }
            });

            llFilter.addView(tv);
        }
    }

    public void makeFilter2Menu() {
        // Same chip building as makeFilterMenu, but for district labels, sorted by natural string
        // order.
        ArrayList<String> statusList = new ArrayList<>();
        for (CleanUpVo vo : MainData.mCleanUpList) {
            if (!statusList.contains(vo._guNameFilter)) {
                statusList.add(vo._guNameFilter);
            }
        }

        Collections.sort(statusList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1.compareTo(o2) > 0) {
                    return 1;
                } else if (o1.compareTo(o2) < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        llFilter2.removeAllViews();
        for (String status : statusList) {
            TextView tv = new TextView(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);

            tv.setLayoutParams(params);
            mCurrentFilterMap2.put(status, true);
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tv.setText(status);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 필터링 처리
                    String status = ((TextView)view).getText().toString();
                    boolean isSelect = !mCurrentFilterMap2.get(status);
                    mCurrentFilterMap2.put(status, isSelect);

                    if (isSelect) {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    cleanUpList.clear();
                    cleanUpList.addAll(getCleanUpList());
                    lvCleanUp.setAdapter(new CleanUpAdapter(CleanUpActivity.this, 0, cleanUpList));
                }
            });

            llFilter2.addView(tv);
        }
    }

    public void makeSortMenu() {
        // The three sort chips are fixed and do not depend on the data.
        ArrayList<String> sortList = new ArrayList<>();
        sortList.add(MENU_SORT1);
        sortList.add(MENU_SORT2);
        sortList.add(MENU_SORT3);

        llSort.removeAllViews();
        for (String sortString : sortList) {
            TextView tv = new TextView(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);

            tv.setLayoutParams(params);
            // Sort chips start unselected. initActivity then clicks the first one so that exactly
            // one is highlighted.
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
            tv.setText(sortString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 정렬(초기화) 처리
                    for (int i = 0; i < llSort.getChildCount(); i++) {
                        llSort.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    view.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));

                    mCurrentSort = sortString;

                    cleanUpList.clear();
                    cleanUpList.addAll(getCleanUpList());
                    lvCleanUp.setAdapter(new CleanUpAdapter(CleanUpActivity.this, 0, cleanUpList));
                }
            });

            llSort.addView(tv);
        }
    }

    //</editor-fold>

    //<editor-fold desc="initCleanUpData()">

    public void initCleanUpData() {
        // 데이터 파싱
        for (CleanUpVo data : MainData.mCleanUpList) {
            // 정렬, 필터용 데이터 파싱
            data.settingData();
        }

        // Runs after every row's settingData call. Each position string is split on the comma and
        // used only if it has exactly two parts. For example, "1.5,2.5" gives x=1.5 and y=2.5.
        // Other rows keep their existing x and y.
        for (CleanUpVo data : MainData.mCleanUpList) {
            // 좌표 설정
            String latlng = PositionSeoulHelper.getCleanUpPosition(data.bsns_pk);
            if (latlng != "") {
                String[] latlngs = latlng.split(",");
                if (latlngs.length == 2) {
                    data.x = Double.parseDouble(latlngs[0]);
                    data.y = Double.parseDouble(latlngs[1]);
                }
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="onOptionsItemSelected(), onBackPressed()">

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow goes through onBackPressed, so it may also show the
        // interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only when rows were loaded, and the screen then closes as usual.
        if (MainData.mCleanUpList.size() > 0) {
            ADHelper.displayInterstitial(this); // 광고 표시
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

    //</editor-fold>

    //<editor-fold desc="CleanUpAdapter class">

    private class CleanUpAdapter extends ArrayAdapter<CleanUpVo> {

        /**
         * The same list object as cleanUpList, so the adapter shows whatever getCleanUpList last
         * put into it.
         */
        private ArrayList<CleanUpVo> items;

        public CleanUpAdapter(Context context, int textViewResourceId, ArrayList<CleanUpVo> objects) {
            super(context, textViewResourceId, objects);

            items = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // A recycled row view is reused; a new one is inflated only when none is given.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.items_clean_up, null);
            }

            CleanUpVo data = items.get(position);

            // ImageView
            ImageView ivItem = v.findViewById(R.id.iv_item);
            ivItem.setImageResource(data.getCleanUpIconOnList());

            // ImageView
            ImageView ivPoints = v.findViewById(R.id.iv_points);
            // The point icon shows as set only when both coordinates are nonzero, which is the
            // case initCleanUpData's parse can produce.
            if (data.x != 0 && data.y != 0) {
                ivPoints.setImageResource(R.drawable.ac_points_on);
            } else {
                ivPoints.setImageResource(R.drawable.ac_points_none);
            }

            // TextView
            // item1
            TextView tvItem1 = v.findViewById(R.id.tv_item1);
            tvItem1.setText(data.zone_nm);

            // TextView
            // item2
            TextView tvItem2 = v.findViewById(R.id.tv_item2);
            tvItem2.setText("단계: " + data.progrs_sttus);

            // TextView
            // item3
            TextView tvItem3 = v.findViewById(R.id.tv_item3);
            // A household count of 0 is shown as "미정" instead of "0 세대".
            tvItem3.setText(data._sumBuildingCountSort == 0 ? "세대수: 미정" : "세대수: " + data._sumBuildingCountSort + " 세대");

            // TextView
            // item4
            TextView tvItem4 = v.findViewById(R.id.tv_item4);
            // The fourth text line is hidden for every row on this screen.
            tvItem4.setVisibility(View.GONE);

            return v;
        }
    }

    //</editor-fold>

    //<editor-fold desc="handler = new Handler()">

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // A screen left while loading takes no more replies; its onDestroy dropped its part.
            if (isDestroyed()) {
                return;
            }

            // what 1 appends the rows and counts down, what -1 only counts down, and what 0 leaves
            // the counters alone.
            if (msg.what == 1) {
                MainData.mCleanUpList.addAll((ArrayList<CleanUpVo>) msg.obj);
                mThread1_Count--;
            } else if (msg.what == -1) {
                mThread1_Count--;
            }

            // Reached once, when the last district reply arrives. Setting mThread1_Count to -1
            // stops onDestroy from clearing the loaded rows. Setting mThread2_Count to 0 makes the
            // block below run in this same call.
            if (mThread1_Count == 0) {
                initCleanUpData();

                mThread1_Count = -1;
                mThread2_Count = 0;
            }

            // Builds the chips and hides the loading overlay. It then sets mThread2_Count to -1 so
            // that this runs only once per load.
            if (mThread2_Count == 0) {
                // 초기화 작업 실행
                initActivity();

                llLoading.setVisibility(View.GONE);
                mThread2_Count = -1;

                // An empty shared list here means every district failed or returned nothing, so a
                // message is shown instead of an empty screen.
                if (MainData.mCleanUpList.size() == 0) {
                    Toast.makeText(getApplicationContext(), "데이터를 가져올 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    //</editor-fold>

}
