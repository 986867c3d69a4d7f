/*
 * Shows a filterable, sortable list of the zone records held in MainData.mGgImproveList, fetching
 * them on a background thread through GgImproveOpenApiHelper only when that shared list is still
 * empty. The worker thread posts its result to the handler, which appends it to the shared list,
 * prepares each record with settingData and coordinates, and then builds the filter and sort
 * chips. Two chip rows (progress status and gu name) each write to their own selection map, the
 * sort row sets mCurrentSort, and every change rebuilds ggImproveList through getGgImproveList and
 * installs a new adapter. Tapping a row stores that record in MainData and opens MapInfoActivity
 * at its coordinates.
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
import com.dranerel.seoullife.helper.GgImproveOpenApiHelper;
import com.dranerel.seoullife.helper.PositionGgHelper;
import com.dranerel.seoullife.vo.GgImproveVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class GgImproveActivity extends AppCompatActivity {

    public static final String MENU_SORT1 = "이름";
    public static final String MENU_SORT2 = "단계";
    public static final String MENU_SORT3 = "세대수";

    /**
     * Overlay with a frame animation, shown while data is being fetched or prepared and hidden
     * once the handler has built the menus.
     */
    LinearLayout llLoading;
    ImageView ivLoading;

    LinearLayout llFilter;
    LinearLayout llFilter2;
    LinearLayout llSort;
    CheckBox cbFilterCheck;
    CheckBox cbFilter2Check;
    ListView lvGgImprove;

    /**
     * Keyed by the progress-status label of a chip, with true meaning the chip is selected;
     * getGgImproveList keeps only records whose status key maps to true.
     */
    public HashMap<String, Boolean> mCurrentFilterMap = new HashMap<>();
    /**
     * Same scheme as mCurrentFilterMap, but keyed by the gu-name label and applied as a second
     * filter after the status filter.
     */
    public HashMap<String, Boolean> mCurrentFilterMap2 = new HashMap<>();
    /**
     * Holds one of the MENU_SORT constants once a sort chip is clicked; while it stays empty,
     * getGgImproveList falls to its default branch and returns the filtered records unsorted.
     */
    public String mCurrentSort = "";

    /**
     * Pending-fetch counter: searchGgImproveListAll sets it to 1 and every success or error reply
     * lowers it, so reaching 0 means all fetches have answered; -1 means no fetch is outstanding.
     */
    public int mThread1_Count = -1;
    /**
     * Set to 0 to tell the handler that data is ready and the menus should be built; the handler
     * resets it to -1 so that building happens only once per load.
     */
    public int mThread2_Count = -1;

    /**
     * Backing list of the current adapter; it is cleared and refilled in place rather than
     * replaced, so the item-click handler always reads the rows that are on screen.
     */
    ArrayList<GgImproveVo> ggImproveList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_improve);
        ADHelper.settingAdmob(this);
        ADHelper.loadAdmobInterstitialAd(this);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("경기도 재개발 재건축");
        }

        llLoading = findViewById(R.id.ll_loading);
        ivLoading = findViewById(R.id.iv_loading);
        llFilter = findViewById(R.id.ll_filter);
        llFilter2 = findViewById(R.id.ll_filter2);
        llSort = findViewById(R.id.ll_sort);
        cbFilterCheck = findViewById(R.id.cb_filter_check);
        // The master checkbox selects or clears every status chip at once, repainting each chip
        // and overwriting every map entry so the drawn state and the filter state stay in step.
        cbFilterCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cbFilterCheck.isChecked()) {
                    for(int i=0; i<llFilter.getChildCount(); i++) {
                        TextView tvFilter = (TextView) llFilter.getChildAt(i);
                        tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }

                    for(String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, true);
                    }
                } else {
                    for(int i=0; i<llFilter.getChildCount(); i++) {
                        TextView tvFilter = (TextView) llFilter.getChildAt(i);
                        tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    for(String key : mCurrentFilterMap.keySet()) {
                        mCurrentFilterMap.put(key, false);
                    }
                }

                ggImproveList.clear();
                ggImproveList.addAll(getGgImproveList());
                lvGgImprove.setAdapter(new GgImproveAdapter(GgImproveActivity.this, 0, ggImproveList));
            }
        });
        cbFilter2Check = findViewById(R.id.cb_filter2_check);
        // Same select-all or clear-all behaviour as the status checkbox, applied to the gu-name
        // chip row and mCurrentFilterMap2.
        cbFilter2Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cbFilter2Check.isChecked()) {
                    for(int i=0; i<llFilter2.getChildCount(); i++) {
                        TextView tvFilter = (TextView) llFilter2.getChildAt(i);
                        tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    }

                    for(String key : mCurrentFilterMap2.keySet()) {
                        mCurrentFilterMap2.put(key, true);
                    }
                } else {
                    for(int i=0; i<llFilter2.getChildCount(); i++) {
                        TextView tvFilter = (TextView) llFilter2.getChildAt(i);
                        tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    for(String key : mCurrentFilterMap2.keySet()) {
                        mCurrentFilterMap2.put(key, false);
                    }
                }

                ggImproveList.clear();
                ggImproveList.addAll(getGgImproveList());
                lvGgImprove.setAdapter(new GgImproveAdapter(GgImproveActivity.this, 0, ggImproveList));
            }
        });
        lvGgImprove = findViewById(R.id.lv_clean_up);
        lvGgImprove.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // item 클릭 시의 이벤트를 잡아낼 수 있습니다.
                if(SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                GgImproveVo ggImprove = ggImproveList.get(position);
                // The selected record is passed through MainData rather than the intent, and the
                // detail list is derived from it before MapInfoActivity starts, so that screen can
                // read both on creation.
                MainData.mGgImproveVo = ggImprove;
                MainData.setDetailListFromCurrentGgImprove();

                Intent intent = new Intent(GgImproveActivity.this, MapInfoActivity.class);
                intent.putExtra("MainTitle", ggImprove.IMPRV_ZONE_NM);
                intent.putExtra("SubTitle", ggImprove.SIGUN_NM);
                intent.putExtra("X", ggImprove.x);
                intent.putExtra("Y", ggImprove.y);

                startActivity(intent);
            }
        });

        searchGgImproveListAll();
    }

    /**
     * Time of the last accepted row tap in elapsedRealtime milliseconds; 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    /**
     * Builds the visible rows in two passes: the first collects every record from the shared list
     * whose status label is selected in mCurrentFilterMap, and the second keeps those whose gu
     * label is selected in mCurrentFilterMap2. Each record has one label per pass, so it can match
     * at most one key and is never added twice. Without a sort, the order follows HashMap key
     * iteration, not the order of the source list. If either map has no true entries, the result
     * is empty.
     */
    public ArrayList<GgImproveVo> getGgImproveList() {

        ArrayList<GgImproveVo> sortList = new ArrayList<>();

        ArrayList<GgImproveVo> filterList = new ArrayList<>();
        for(String key : mCurrentFilterMap.keySet()) {
            // Unboxing is fine here because the key comes from keySet, so get never returns null
            // for it.
            if(mCurrentFilterMap.get(key)) {
                for(GgImproveVo improve : MainData.mGgImproveList) {
                    if(key.equals(improve._progressStatusFilter)) {
                        filterList.add(improve);
                    }
                }
            }
        }

        for(String key : mCurrentFilterMap2.keySet()) {
            if(mCurrentFilterMap2.get(key)) {
                for(GgImproveVo improve : filterList) {
                    if(key.equals(improve._guNameFilter)) {
                        sortList.add(improve);
                    }
                }
            }
        }

        // Switching on a String compares with equals, so mCurrentSort has to hold exactly one of
        // the MENU_SORT constants to pick a branch.
        switch (mCurrentSort) {
            case MENU_SORT1: //이름순
                //오름차순 정렬
                Collections.sort(sortList, new Comparator<GgImproveVo>() {
                    @Override
                    public int compare(GgImproveVo o1, GgImproveVo o2) {

                        // Compares with String.compareTo, which orders by UTF-16 code units, not
                        // by a locale-aware collator.
                        if (o1._zoneNameSort.compareTo(o2._zoneNameSort) > 0) {
                            return 1;
                        } else if (o1._zoneNameSort.compareTo(o2._zoneNameSort) < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                return sortList;
            case MENU_SORT2: //단계순
                //오름차순 정렬
                Collections.sort(sortList, new Comparator<GgImproveVo>() {
                    @Override
                    public int compare(GgImproveVo o1, GgImproveVo o2) {

                        if (o1._progressStatusSort > o2._progressStatusSort) {
                            return 1;
                        } else if (o1._progressStatusSort < o2._progressStatusSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                return sortList;
            case MENU_SORT3: //세대순
                //오름차순 정렬
                Collections.sort(sortList, new Comparator<GgImproveVo>() {
                    @Override
                    public int compare(GgImproveVo o1, GgImproveVo o2) {

                        // Sorted ascending first and then reversed, so the largest household
                        // counts come first; for counts 300, 0 and 120 the result is 300, 120, 0,
                        // which puts undecided (0) counts last.
                        if (o1._sumBuildingCountSort > o2._sumBuildingCountSort) {
                            return 1;
                        } else if (o1._sumBuildingCountSort < o2._sumBuildingCountSort) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                //내림차순으로 뒤집기
                Collections.reverse(sortList);
                return sortList;
            default:
                return sortList;
        }
    }


    /**
     * Starts the loading animation and chooses a path: an empty shared list triggers one network
     * fetch with the pending counter at 1, while a list already filled by an earlier visit skips
     * fetching and sends a what=0 message. That message neither adds data nor changes the counter,
     * so it reaches the menu-building step directly.
     */
    public void searchGgImproveListAll() {
        llLoading.setVisibility(View.VISIBLE);
        ivLoading.setBackgroundResource(R.drawable.ani_loading_consturct);
        AnimationDrawable ani = (AnimationDrawable) ivLoading.getBackground();
        ani.start();

        if (MainData.mGgImproveList.size() == 0) {

            mThread1_Count = 1;
            searchGgImproveList();

        } else {
            mThread2_Count = 0;
            Message msg = handler.obtainMessage();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    /**
     * Fetches on a new plain thread so the network call stays off the UI thread; the result or the
     * failure is always handed back through the handler, because only the UI thread may touch
     * views and the shared list is filled there.
     */
    public void searchGgImproveList() {

        new Thread() {
            public void run() {

                try {

                    //서버에 요청해서 데이터 가져오기
                    ArrayList<GgImproveVo> list;
                    // The fetch runs while holding the shared list's monitor, so another thread
                    // that synchronizes on the same list waits until the request has finished.
                    synchronized (MainData.mGgImproveList) {
                        list = GgImproveOpenApiHelper.getGgImprove();
                    }

                    //로딩이 끝났다는 신호를 보낸다
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = list;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    //로딩중에 문제가 생겼다는 메세지를 보낸다
                    Message msg = handler.obtainMessage();
                    msg.what = -1;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * Runs on the thread that created the activity, which is the UI thread, so both the
     * shared-list append and all view changes happen there in the order the messages arrive.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A screen left while loading takes no more replies.
            if (isDestroyed()) {
                return;
            }

            //로딩중인 모든 스레드 통틀어서 갯수 차감하고, 0이면 다음 로직 실행
            if (msg.what == 1) {
                MainData.mGgImproveList.addAll((ArrayList<GgImproveVo>) msg.obj);
                mThread1_Count--; //성공
            } else if (msg.what == -1) {
                mThread1_Count--; //에러
            }

            // Data preparation runs once, after the last outstanding fetch answers, and then hands
            // off to the menu-building step below within the same message by setting the second
            // counter to 0.
            if (mThread1_Count == 0) {
                initGgImproveData();
                mThread1_Count = -1;
                mThread2_Count = 0;
            }

            if (mThread2_Count == 0) {
                initActivity();
                llLoading.setVisibility(View.GONE);
                mThread2_Count = -1;

                // An empty shared list at this point means the fetch failed or returned nothing;
                // the screen then stays without chips or rows, and only this toast tells the user.
                if(MainData.mGgImproveList.size() == 0) {
                    Toast.makeText(getApplicationContext(), "데이터를 가져올 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Building the menus gives every chip a selected entry in its map, and clicking the first sort
     * chip ("이름") fills the list sorted by name. That click happens only when at least one status
     * chip exists, which means there is data, so an empty load leaves the list blank.
     */
    public void initActivity() {
        makeFilterMenu();
        makeFilter2Menu();
        makeSortMenu();

        if(llFilter.getChildCount() > 0) {
            if(llSort.getChildCount() > 0) {
                llSort.getChildAt(0).performClick();
            }
        }
    }

    /**
     * Collects the distinct status labels in the order first seen, using a contains check that is
     * linear per record, then sorts them by AppConst.getGgProgressStatusIndex so that chips follow
     * the stage order instead of alphabetical order.
     */
    public void makeFilterMenu() {
        ArrayList<String> filterList = new ArrayList<>();
        for (GgImproveVo improve : MainData.mGgImproveList) {
            if (!filterList.contains(improve._progressStatusFilter)) {
                filterList.add(improve._progressStatusFilter);
            }
        }

        //정렬
        Collections.sort(filterList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (AppConst.getGgProgressStatusIndex(o1) > AppConst.getGgProgressStatusIndex(o2)) {
                    return 1;
                } else if (AppConst.getGgProgressStatusIndex(o1) < AppConst.getGgProgressStatusIndex(o2)) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        llFilter.removeAllViews();

        for (String f : filterList) {
            TextView tvFilter = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            tvFilter.setLayoutParams(params);
            // Each new chip starts selected, and its map entry is set to true to match, so the
            // first list shows every status.
            mCurrentFilterMap.put(f, true);
            tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tvFilter.setText(f);

            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's own text is the map key, so the label shown must stay exactly the
                    // string stored by put above; if the text changed, get would return null and
                    // the unboxing would throw.
                    String pressedText = ((TextView) v).getText().toString();
                    Boolean newState = !mCurrentFilterMap.get(pressedText);
                    mCurrentFilterMap.put(pressedText, newState);
                    if (newState) {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    ggImproveList.clear();
                    ggImproveList.addAll(getGgImproveList());
                    lvGgImprove.setAdapter(new GgImproveAdapter(GgImproveActivity.this, 0, ggImproveList));
                }
            });
            llFilter.addView(tvFilter);
        }
    }

    /**
     * Builds the gu-name chips the same way as the status chips, but orders the distinct labels
     * with plain String.compareTo.
     */
    public void makeFilter2Menu() {
        ArrayList<String> filterList = new ArrayList<>();
        for (GgImproveVo improve : MainData.mGgImproveList) {
            if (!filterList.contains(improve._guNameFilter)) {
                filterList.add(improve._guNameFilter);
            }
        }

        //정렬
        Collections.sort(filterList, new Comparator<String>() {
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

        for (String f : filterList) {
            TextView tvFilter = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            tvFilter.setLayoutParams(params);
            mCurrentFilterMap2.put(f, true);
            tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
            tvFilter.setText(f);

            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pressedText = ((TextView) v).getText().toString();
                    Boolean newState = !mCurrentFilterMap2.get(pressedText);
                    mCurrentFilterMap2.put(pressedText, newState);
                    if (newState) {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    } else {
                        v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    ggImproveList.clear();
                    ggImproveList.addAll(getGgImproveList());
                    lvGgImprove.setAdapter(new GgImproveAdapter(GgImproveActivity.this, 0, ggImproveList));
                }
            });
            llFilter2.addView(tvFilter);
        }
    }

    /**
     * Builds the three sort chips in MENU_SORT1, MENU_SORT2, MENU_SORT3 order, all unselected;
     * initActivity relies on child 0 being the name sort.
     */
    public void makeSortMenu() {
        ArrayList<String> sortMenuList = new ArrayList<>();
        sortMenuList.add(MENU_SORT1);
        sortMenuList.add(MENU_SORT2);
        sortMenuList.add(MENU_SORT3);


        //sorMenu 만들기
        llSort.removeAllViews();

        for(String sortString : sortMenuList) {
            TextView tvFilter = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            tvFilter.setLayoutParams(params);
            tvFilter.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
            tvFilter.setText(sortString);

            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every sort chip before highlighting the pressed one keeps only one
                    // sort marked, since only one mCurrentSort value applies.
                    for(int i=0; i<llSort.getChildCount(); i++) {
                        TextView tvSort = (TextView) llSort.getChildAt(i);
                        tvSort.setBackground(getResources().getDrawable(R.drawable.border_round_solid_unselect));
                    }

                    v.setBackground(getResources().getDrawable(R.drawable.border_round_solid_select));
                    mCurrentSort = sortString;

                    //데이터 필터링 다시 적용
                    ggImproveList.clear();
                    ggImproveList.addAll(getGgImproveList());
                    lvGgImprove.setAdapter(new GgImproveAdapter(GgImproveActivity.this, 0, ggImproveList));

                }
            });
            llSort.addView(tvFilter);
        }
    }


    //서버에서 가져온 데이터를 가공한다
    public void initGgImproveData() {

        for (GgImproveVo improve : MainData.mGgImproveList) {
            improve.settingData();
        }

        //재개발 공공데이터의 좌표정보 설정
        for (GgImproveVo improve : MainData.mGgImproveList) {
            String gpsStr = PositionGgHelper.getGgPosition(improve.namePkey);

            if (gpsStr != "") {
                // The position string is read as "x,y" and applied only when splitting on commas
                // yields exactly two parts; otherwise x and y keep their previous values, which
                // the adapter treats as having no location when they are 0.
                String[] gpsArr = gpsStr.split(",");

                if (gpsArr.length == 2) {
                    improve.x = Double.parseDouble(gpsArr[0]);
                    improve.y = Double.parseDouble(gpsArr[1]);
                }
            }
        }
    }

    /**
     * Uses the passed list as its data and renders each row by hand, inflating items_clean_up only
     * when no recycled view is offered; the resource id passed to super is never used for
     * inflation.
     */
    private class GgImproveAdapter extends ArrayAdapter<GgImproveVo> {

        private ArrayList<GgImproveVo> items;

        public GgImproveAdapter(Context context, int textViewResourceId, ArrayList<GgImproveVo> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.items_clean_up, null);
            }

            GgImproveVo ggInfo = items.get(position);
            ImageView ivIconOnList = v.findViewById(R.id.iv_item);
            ivIconOnList.setImageResource(ggInfo.getGgImproveIconOnList());

            ImageView ivPoints = v.findViewById(R.id.iv_points);
            // The location marker counts a record as placed only when both coordinates are
            // non-zero, which matches the default left by initGgImproveData when no position is
            // found.
            if (ggInfo.x != 0 && ggInfo.y != 0) {
                ivPoints.setImageResource(R.drawable.ac_points_on);
            } else {
                ivPoints.setImageResource(R.drawable.ac_points_none);
            }

            TextView tvLabel_1 = v.findViewById(R.id.tv_item1);
            tvLabel_1.setText(ggInfo.SIGUN_NM + " / " + ggInfo.IMPRV_ZONE_NM);

            TextView tvLabel_2 = v.findViewById(R.id.tv_item2);
            tvLabel_2.setText("단계: " + ggInfo.BIZ_STEP_NM);

            TextView tvLabel_3 = v.findViewById(R.id.tv_item3);
            String sumCountStr = "세대수: ";
            // A household count of 0 is shown as undecided ("미정") instead of "0 세대".
            if(ggInfo._sumBuildingCountSort == 0) {
                sumCountStr += "미정";
            } else {
                sumCountStr += ggInfo._sumBuildingCountSort + " 세대";
            }
            tvLabel_3.setText(sumCountStr);

            TextView tvLabel_4 = v.findViewById(R.id.tv_item4);
            // The fourth label of the shared row layout is hidden, because this list has nothing
            // to show in it.
            tvLabel_4.setVisibility(View.GONE);

            return v;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow goes through onBackPressed, so it follows the same ad path as
        // the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when the shared list holds data, so leaving after a
        // failed or empty load shows no ad.
        if(MainData.mGgImproveList.size() > 0) ADHelper.displayInterstitial(this);
        super.onBackPressed();
    }
}
