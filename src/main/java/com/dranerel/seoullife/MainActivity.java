/*
 * Main menu: a list of five entries, each with a title, a description and an icon, that opens the
 * screen for the chosen entry. onCreate builds the entries into mainItemList. MainItemAdapter
 * draws them, and the click handler reads them back by position. The handler then maps the entry's
 * title to an activity class, so the title is the only link between a row and its screen. Admob is
 * set up and an interstitial is loaded as the menu opens.
 */
package com.dranerel.seoullife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranerel.seoullife.helper.ADHelper;
import com.dranerel.seoullife.vo.MainItemVo;

import java.util.ArrayList;

/**
 * 메인 메뉴
 */
public class MainActivity extends AppCompatActivity {

    ListView lvMain;

    /**
     * Row order here is the order on screen; the click handler relies on position indexing this
     * same list.
     */
    ArrayList<MainItemVo> mainItemList = new ArrayList<>();

    /**
     * Last accepted tap, so a second tap within 1000 ms opens no second screen.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ADHelper.settingAdmob(this);
        ADHelper.loadAdmobInterstitialAd(this);

        mainItemList.add(new MainItemVo(AppConst.menu_Construct, AppConst.des_Construct, R.drawable.ac_build_on_list));
        mainItemList.add(new MainItemVo(AppConst.menu_CleanUp, AppConst.des_Maintain, R.drawable.ic_maintain_gae));
        mainItemList.add(new MainItemVo(AppConst.menu_CleanUpMap, AppConst.des_MaintainMap, R.drawable.menu_map_view_map));
        mainItemList.add(new MainItemVo(AppConst.menu_GgImprove, AppConst.des_GgImprove, R.drawable.ic_maintain_gun));
        mainItemList.add(new MainItemVo(AppConst.menu_GgImproveMap, AppConst.des_GgImproveMap, R.drawable.menu_map_view_sky));

        lvMain = findViewById(R.id.lv_main);
        lvMain.setAdapter(new MainItemAdapter(this, 0, mainItemList));
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 중복 클릭 방지
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Class<?> nextActivity;
                // The switch works on the title string, so the AppConst menu names serve both as
                // the text shown and as the key that picks the screen.
                switch (mainItemList.get(position).mainItemName) {
                    case AppConst.menu_Construct:
                        nextActivity = ConstructActivity.class;
                        break;
                    case AppConst.menu_CleanUp:
                        nextActivity = CleanUpActivity.class;
                        break;
                    case AppConst.menu_CleanUpMap:
                        nextActivity = CleanUpMapActivity.class;
                        break;
                    case AppConst.menu_GgImprove:
                        nextActivity = GgImproveActivity.class;
                        break;
                    // Every title not matched above lands here, which with these five entries is
                    // only menu_GgImproveMap; a new entry needs its own case or it opens
                    // GgImproveMapActivity.
                    default:
                        nextActivity = GgImproveMapActivity.class;
                        break;
                }
                startActivity(new Intent(MainActivity.this, nextActivity));
            }
        });
    }

    /**
     * Binds each MainItemVo to an items_main row: icon to iv_item, name to tv_item1 and
     * description to tv_item2.
     */
    private class MainItemAdapter extends ArrayAdapter<MainItemVo> {
        private ArrayList<MainItemVo> items;

        public MainItemAdapter(Context context, int textViewResourceId, ArrayList<MainItemVo> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Reuses the row view ListView passes in when there is one; all three fields are set
            // below, so no stale content remains.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.items_main, null);
            }

            MainItemVo vo = items.get(position);
            ((ImageView) v.findViewById(R.id.iv_item)).setImageResource(vo.mainItemIcon);
            ((TextView) v.findViewById(R.id.tv_item1)).setText(vo.mainItemName);
            ((TextView) v.findViewById(R.id.tv_item2)).setText(vo.mainItemDes);

            return v;
        }
    }
}
