/*
 * Shows a filterable, sortable list of Seoul construction projects. The rows live in the shared
 * MainData.mConstructList, which is loaded by three background fetches of 100 rows each. The
 * handler counts the replies on the main thread. After the third reply it runs settingData on
 * every row, builds the two filter chip rows and the sort chip row, then clicks the first sort
 * chip to fill the list. Every filter or sort click rebuilds constructList through
 * getConstructList and sets a fresh adapter. If the shared list already holds rows, later visits
 * skip the fetch, and onDestroy clears a partial load so the next visit fetches everything again.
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
import com.dranerel.seoullife.helper.SeoulPmisPjtListOpenApiHelper;
import com.dranerel.seoullife.vo.ConstructVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * 서울건설공사
 */
public class ConstructActivity extends AppCompatActivity {
    /**
     * searchConstructAll starts this many fetch threads, and the handler waits for this many
     * replies before building the screen.
     */
    public static final int MULTI_THREAD_COUNT = 3;
    /**
     * Rows per fetch. Thread n asks for rows n*100+1 to n*100+100, so the three threads cover
     * 1–100, 101–200 and 201–300.
     */
    public static final int API_QUERY_QTY = 100;

    public static final String MENU_SORT1 = "준공예정일";
    public static final String MENU_SORT2 = "도급액";
    public static final String MENU_SORT3 = "공사기간";

    LinearLayout llLoading;
    ImageView ivLoading;

    LinearLayout llFilter;
    LinearLayout llFilter2;
    LinearLayout llSort;
    CheckBox cbFilterCheck;
    CheckBox cbFilter2Check;


    ListView lvConstruct;

    /**
     * Maps each _pjt_complFilter label to whether its chip is on. A row whose label has no key
     * here, or whose key is false, never appears in the list.
     */
    public HashMap<String, Boolean> mCurrentFilterMap = new HashMap<>();
    /**
     * Same as mCurrentFilterMap, keyed by _org_1. A row is shown only if both maps have its value
     * switched on.
     */
    public HashMap<String, Boolean> mCurrentFilter2Map = new HashMap<>();
    /**
     * Empty until a sort chip is clicked. The empty string matches no case in getConstructList, so
     * the list stays unsorted.
     */
    public String mCurrentSort = "";

    /**
     * Backing list handed to each new ConstructAdapter. It is cleared and refilled in place, and
     * onItemClick indexes into it by position.
     */
    ArrayList<ConstructVo> constructList = new ArrayList<>();

    /**
     * Counts replies, successful or failed, from the fetch threads. It is reset to zero once all
     * MULTI_THREAD_COUNT replies have arrived.
     */
    public int mThreadCount = 0;
    /**
     * elapsedRealtime of the last accepted item click, used for the one-second double-click guard.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct);

        ADHelper.settingAdmob(this);
        // Loads the interstitial that onBackPressed may show when the screen is left.
        ADHelper.loadAdmobInterstitialAd(this);

        // Actionbar Home Button Set
        ActionBar actionBar = getSupportActionBar();
        if( actionBar != null ) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("서울건설공사");
        }

        llLoading = findViewById(R.id.ll_loading);
        ivLoading = findViewById(R.id.iv_loading);

        llFilter = findViewById(R.id.ll_filter);
        llFilter2 = findViewById(R.id.ll_filter2);

        llSort = findViewById(R.id.ll_sort);
        cbFilterCheck = findViewById(R.id.cb_filter_check);
        // The checkbox acts as a select-all for the first filter row. It paints every chip and
        // sets every map key to the checkbox state. This works because makeFilterMenu creates
        // exactly one chip per map key.
        cbFilterCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( cbFilterCheck.isChecked() ) {
                    for(int i=0; i<llFilter.getChildCount(); i++) {
                        TextView tv = (TextView) llFilter.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }
                    for(String filterKey : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(filterKey, true);
                    }
                } else {
                    for(int i=0; i<llFilter.getChildCount(); i++) {
                        TextView tv = (TextView) llFilter.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }
                    for(String filterKey : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(filterKey, false);
                    }
                }

                // lvConstruct is assigned after this listener is registered, but the listener only
                // runs on a user click, after onCreate has finished.
                constructList.clear();
                constructList.addAll(getConstructList());

                lvConstruct.setAdapter(new ConstructAdapter(ConstructActivity.this, 0, constructList));
            }
        });
        cbFilter2Check = findViewById(R.id.cb_filter2_check);
        // Select-all for the second filter row, mirroring the first checkbox but using llFilter2
        // and mCurrentFilter2Map.
        cbFilter2Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( cbFilter2Check.isChecked() ) {
                    for(int i=0; i<llFilter2.getChildCount(); i++) {
                        TextView tv = (TextView) llFilter2.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }
                    for(String filterKey : mCurrentFilter2Map.keySet()) {
                        mCurrentFilter2Map.put(filterKey, true);
                    }
                } else {
                    for(int i=0; i<llFilter2.getChildCount(); i++) {
                        TextView tv = (TextView) llFilter2.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }
                    for(String filterKey : mCurrentFilter2Map.keySet()) {
                        mCurrentFilter2Map.put(filterKey, false);
                    }
                }

                constructList.clear();
                constructList.addAll(getConstructList());

                lvConstruct.setAdapter(new ConstructAdapter(ConstructActivity.this, 0, constructList));
            }
        });

        lvConstruct = findViewById(R.id.lv_construct);
        lvConstruct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 중복 클릭 방지
                if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The chosen row is passed to ConstructSubActivity through static MainData fields
                // rather than the Intent, so setDetailListFromCurrentConstruct must run before
                // startActivity.
                MainData.mConstructVo = constructList.get(position);
                MainData.setDetailListFromCurrentConstruct();

                // Intent 생성
                Intent nextIntent = new Intent(ConstructActivity.this, ConstructSubActivity.class);
                nextIntent.putExtra("ActivityName", "서울건설공사");
                startActivity(nextIntent);
            }
        });

        searchConstructAll();
    }

    /** 필터 목록 만들기 (_pjt_complFilter 기준) **/
    public void makeFilterMenu() {
        // Collects the distinct _pjt_complFilter values in first-seen order. contains is a linear
        // scan, so the cost grows with rows times distinct labels.
        ArrayList<String> filterList = new ArrayList<>();
        for(ConstructVo vo : MainData.mConstructList) {
            if( !filterList.contains(vo._pjt_complFilter) )
                filterList.add(vo._pjt_complFilter);
        }

        // The comparator gives plain ascending String order; the reverse that follows makes it
        // descending. For example, labels B, A, C become C, B, A.
        Collections.sort(filterList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if(o1.compareTo(o2) > 0) {
                    return 1;
                } else if(o1.compareTo(o2) < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        Collections.reverse(filterList);

        // Clears any old chips first, so rebuilding the menu never duplicates chips.
        llFilter.removeAllViews();
        for(String filter : filterList) {
            TextView tv = new TextView(this);
            LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvLayoutParams.setMargins(10, 0, 0, 0);
            tv.setLayoutParams(tvLayoutParams);

            // 현재 필터 저장
            mCurrentFilterMap.put(filter, true);

            // 초기 필터 배경 설정
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tv.setText(filter);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 클릭 필터 확인
                    String filter = ((TextView)v).getText().toString();
                    // get never returns null here, because each chip's text was stored as a key
                    // when the chip was created.
                    boolean isActive = !mCurrentFilterMap.get(filter);

                    // 필터에 따른 현재 필터 수정
                    mCurrentFilterMap.put(filter, isActive);

                    // 필터 클릭에 따른 배경 설정
                    if( isActive ) {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    // 리스트 추가
                    constructList.clear();
                    constructList.addAll(getConstructList());

                    // 리스트 갱신
                    lvConstruct.setAdapter(new ConstructAdapter(ConstructActivity.this, 0, constructList));
                }
            });
            llFilter.addView(tv);
        }
    }

    /** 두 번째 필터 목록 만들기 (_org_1 기준) **/
    public void makeFilter2Menu() {
        // Builds the second filter row the same way as makeFilterMenu, but from the distinct
        // _org_1 values, also sorted in descending order.
        ArrayList<String> filterList = new ArrayList<>();
        for(ConstructVo vo : MainData.mConstructList) {
            if( !filterList.contains(vo._org_1) )
                filterList.add(vo._org_1);
        }

        Collections.sort(filterList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if(o1.compareTo(o2) > 0) {
                    return 1;
                } else if(o1.compareTo(o2) < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        Collections.reverse(filterList);

        llFilter2.removeAllViews();
        for(String filter : filterList) {
            TextView tv = new TextView(this);
            LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvLayoutParams.setMargins(10, 0, 0, 0);
            tv.setLayoutParams(tvLayoutParams);

            // 현재 필터 저장
            mCurrentFilter2Map.put(filter, true);

            // 초기 필터 배경 설정
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tv.setText(filter);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 클릭 필터 확인
                    String filter = ((TextView)v).getText().toString();
                    boolean isActive = !mCurrentFilter2Map.get(filter);

                    // 필터에 따른 현재 필터 수정
                    mCurrentFilter2Map.put(filter, isActive);

                    // 필터 클릭에 따른 배경 설정
                    if( isActive ) {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    // 리스트 추가
                    constructList.clear();
                    constructList.addAll(getConstructList());

                    // 리스트 갱신
                    lvConstruct.setAdapter(new ConstructAdapter(ConstructActivity.this, 0, constructList));
                }
            });
            llFilter2.addView(tv);
        }
    }

    /** 정렬목록 만들기 **/
    public void makeSortMenu() {
        // Builds the three fixed sort chips. None is selected until one is clicked, either by the
        // user or by the performClick in searchConstructAll or the handler.
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add(MENU_SORT1);
        filterList.add(MENU_SORT2);
        filterList.add(MENU_SORT3);

        llSort.removeAllViews();
        for(String filter : filterList) {
            TextView tv = new TextView(this);
            LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvLayoutParams.setMargins(10, 0, 0, 0);
            tv.setLayoutParams(tvLayoutParams);

            // 초기 배경 설정
            tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
            tv.setText(filter);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works like a radio group: every sort chip is painted unselected, then only
                    // the clicked one is painted selected.
                    for(int i=0; i<llSort.getChildCount(); i++) {
                        TextView tv = (TextView)llSort.getChildAt(i);
                        tv.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    // filter is the loop variable captured by this listener, so each chip sets its
                    // own sort label.
                    mCurrentSort = filter;

                    // 리스트 추가
                    constructList.clear();
                    constructList.addAll(getConstructList());

                    // 리스트 갱신
                    lvConstruct.setAdapter(new ConstructAdapter(ConstructActivity.this, 0, constructList));
                }
            });
            llSort.addView(tv);
        }
    }

    /**
     * Builds the visible list in two passes. First it keeps the shared rows whose _pjt_complFilter
     * key is on, then the rows from that result whose _org_1 key is on. Each row matches at most
     * one key per pass, so no row is added twice. The output is grouped by HashMap key order, not
     * source order, until a sort is applied. Example: a row with label X switched on but
     * organisation Y switched off is dropped in the second pass.
     */
    public ArrayList<ConstructVo> getConstructList() {
        // 첫 번째 필터 적용
        ArrayList<ConstructVo> originList = new ArrayList<>();
        for(String key : mCurrentFilterMap.keySet()) {
            if( !mCurrentFilterMap.get(key) ) continue;

            for(ConstructVo vo : MainData.mConstructList) {
                if( key.equals(vo._pjt_complFilter) ) {
                    originList.add(vo);
                }
            }
        }

        // 두 번째 필터 적용
        ArrayList<ConstructVo> newList = new ArrayList<>();
        for(String key : mCurrentFilter2Map.keySet()) {
            if( !mCurrentFilter2Map.get(key) ) continue;

            for(ConstructVo vo : originList) {
                if( key.equals(vo._org_1) ) {
                    newList.add(vo);
                }
            }
        }

        // 리스트 정렬
        switch(mCurrentSort) {
            case MENU_SORT1:
                Collections.sort(newList, new Comparator<ConstructVo>() {
                    @Override
                    public int compare(ConstructVo vo1, ConstructVo vo2) {
                        if(vo1._pjt_complSort > vo2._pjt_complSort) {
                            return 1;
                        } else if(vo1._pjt_complSort < vo2._pjt_complSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                Collections.reverse(newList);
                break;
            case MENU_SORT2:
                Collections.sort(newList, new Comparator<ConstructVo>() {
                    @Override
                    public int compare(ConstructVo vo1, ConstructVo vo2) {
                        if(vo1._tot_cntrt_amtSort > vo2._tot_cntrt_amtSort) {
                            return 1;
                        } else if(vo1._tot_cntrt_amtSort < vo2._tot_cntrt_amtSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                Collections.reverse(newList);
                break;
            case MENU_SORT3:
                Collections.sort(newList, new Comparator<ConstructVo>() {
                    @Override
                    public int compare(ConstructVo vo1, ConstructVo vo2) {
                        if(vo1._workDaysSort > vo2._workDaysSort) {
                            return 1;
                        } else if(vo1._workDaysSort < vo2._workDaysSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                Collections.reverse(newList);
                break;
        }

        return newList;
    }

    public void searchConstructAll() {
        llLoading.setVisibility(View.VISIBLE);
        // The cast requires ani_loading_consturct to inflate to an AnimationDrawable; otherwise
        // getBackground cannot be cast and start is never reached.
        ivLoading.setBackgroundResource(R.drawable.ani_loading_consturct);
        AnimationDrawable aniLoading = (AnimationDrawable)ivLoading.getBackground();
        aniLoading.start();

        // The shared list survives this activity. When it already has rows, no fetch runs and the
        // menus are built straight away, without calling settingData again.
        if( MainData.mConstructList.size() == 0 ) {
            mThreadCount = 0;
            for(int multiCount=0; multiCount<MULTI_THREAD_COUNT; multiCount++) {
                // Each call starts its own thread. Replies come back in any order and are counted
                // in the handler.
                searchConstruct(multiCount*API_QUERY_QTY+1, multiCount*API_QUERY_QTY + API_QUERY_QTY);
            }
        } else {
            makeFilterMenu();
            makeFilter2Menu();
            makeSortMenu();

            // Clicking the first sort chip sets MENU_SORT1 and fills the list. When no rows exist,
            // no filter chip exists either, so the click is skipped and the list stays empty.
            if( llFilter.getChildCount() > 0 && llSort.getChildCount() > 0 ) {
                llSort.getChildAt(0).performClick();
            }

            llLoading.setVisibility(View.GONE);
        }
    }

    public void searchConstruct(final int start, final int end) {
        Thread t = new Thread() {
            public void run() {
                try {
                    // 서울공사 리스트 검색
                    ArrayList<ConstructVo> list;
                    // All three threads lock the shared list's monitor, so their getProjectList
                    // calls run one after another rather than overlapping.
                    synchronized (MainData.mConstructList) {
                        list = SeoulPmisPjtListOpenApiHelper.getProjectList(start, end);
                    }

                    // Results go back to the main thread through the handler: what 1 carries the
                    // fetched list in obj, and what -1 marks a failed fetch with no payload.
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = list;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = -1;
                    handler.sendMessage(msg);
                }
            }
        };
        t.start();
    }

    /**
     * Created without a Looper argument, the Handler binds to the looper of the thread that builds
     * the activity, so handleMessage runs on the main thread. That is where the views and the
     * shared list are touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A screen left while loading takes no more replies; its onDestroy dropped its part.
            if( isDestroyed() ) {
                return;
            }

            // A failed reply still counts toward completion but adds no rows, so one failed range
            // leaves the screen built from the other two.
            if( msg.what == 1 ) {
                MainData.mConstructList.addAll((ArrayList<ConstructVo>) msg.obj);
                mThreadCount++;
            } else if( msg.what == -1 ) {
                mThreadCount++;
            }

            if( mThreadCount >= MULTI_THREAD_COUNT ) {
                // settingData runs once on each row here, before makeFilterMenu, makeFilter2Menu
                // and getConstructList read the rows' underscore-prefixed fields.
                for(ConstructVo vo : MainData.mConstructList) {
                    vo.settingData();
                }

                makeFilterMenu();
                makeFilter2Menu();
                makeSortMenu();

                if( llFilter.getChildCount() > 0 && llSort.getChildCount() > 0 ) {
                    llSort.getChildAt(0).performClick();
                }

                // Resetting the counter means a later load counts its replies from zero.
                mThreadCount = 0;
                llLoading.setVisibility(View.GONE);

                // The list is still empty only if every range failed or returned no rows.
                if( MainData.mConstructList.size() == 0 ){
                    Toast.makeText(getApplicationContext(), "데이터를 가져올 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    // ***************************************************
    // Construct Adapter
    // ***************************************************
    private class ConstructAdapter extends ArrayAdapter<ConstructVo> {
        /**
         * The same list object as the activity's constructList, so items.get(position) sees
         * exactly the rows the adapter was built with.
         */
        private ArrayList<ConstructVo> items;

        public ConstructAdapter(Context context, int textViewResourceId, ArrayList<ConstructVo> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A recycled row view is reused as is; a new one is inflated with no parent and then
            // filled in.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.items_construct, null);
            }

            ConstructVo vo = items.get(position);
            ImageView ivItem = v.findViewById(R.id.iv_item);
            ivItem.setImageResource(vo.getConstructIconOnList());

            ImageView ivPoints = v.findViewById(R.id.iv_points);
            // The points icon shows the off image only when both coordinates are non-zero; if
            // either is zero it shows the none image.
            if( vo.x != 0 && vo.y != 0 ) {
                ivPoints.setImageResource(R.drawable.ac_points_off);
            } else {
                ivPoints.setImageResource(R.drawable.ac_points_none);
            }

            TextView tvItem1 = v.findViewById(R.id.tv_item1);
            tvItem1.setText(vo.pjt_name);

            TextView tvItem2 = v.findViewById(R.id.tv_item2);
            tvItem2.setText("공사종료: " + vo.pjt_compl_prearr_date);

            TextView tvItem3 = v.findViewById(R.id.tv_item3);
            tvItem3.setText(vo.tot_cntrt_amt);

            TextView tvItem4 = v.findViewById(R.id.tv_item4);
            // _workDaysSort is the same field the MENU_SORT3 case sorts on, displayed here as a
            // count of days.
            tvItem4.setText("공사기간: " + vo._workDaysSort + "일");

            return v;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            // The action bar home button goes through onBackPressed, so it follows the same
            // interstitial rule as the system back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is offered only when project rows were loaded.
        if( MainData.mConstructList.size() > 0 ) {
            ADHelper.displayInterstitial(ConstructActivity.this);
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Left while the ranges are still loading: the part that came is dropped, so the next
        // visit fetches all of them again.
        if( llLoading.getVisibility() == View.VISIBLE ) {
            MainData.mConstructList.clear();
        }

        super.onDestroy();
    }
}
