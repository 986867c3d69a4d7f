/*
 * Lists key/value rows copied from MainData.mInfoList when the screen is created, and sets up an
 * interstitial ad for leaving. Subclasses reuse the screen by overriding getLayoutId, which
 * onCreate passes to setContentView, so their layouts must still contain lv_info. Tapping a row
 * whose allowClick is set opens a web search for its value, at most once per second. The Up button
 * goes through onBackPressed, which shows the ad only when there were rows.
 */
package com.dranerel.seoullife;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dranerel.seoullife.helper.ADHelper;
import com.dranerel.seoullife.vo.InfoVo;

import java.util.ArrayList;

/**
 * 상세 정보: one row per MainData.mInfoList entry, as it stood when the screen opened.
 */
public class InfoActivity extends AppCompatActivity {

    ListView lvInfo;

    /**
     * A copy taken once in onCreate, so later changes to MainData.mInfoList do not reach this
     * screen; the adapter and the click handler both index into it.
     */
    ArrayList<InfoVo> infoList = new ArrayList<>();

    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. It starts at 0, so the first
     * tap always passes, and subclasses use it for their own lists.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen through getLayoutId so that a subclass such as MapInfoActivity can
        // supply its own.
        setContentView(getLayoutId());

        ADHelper.settingAdmob(this);
        ADHelper.loadAdmobInterstitialAd(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra("MainTitle"));
            actionBar.setSubtitle(getIntent().getStringExtra("SubTitle"));
        }

        infoList.addAll(MainData.mInfoList);

        lvInfo = findViewById(R.id.lv_info);
        lvInfo.setAdapter(new InfoAdapter(this, 0, infoList));
        lvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 중복 클릭 방지
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Only the flagged row leads on: a web search for its value.
                InfoVo vo = infoList.get(position);
                if (vo.allowClick) {
                    // Uri.encode percent-escapes the value, so spaces and Korean text stay inside
                    // the query parameter.
                    openUrl("https://search.naver.com/search.naver?query=" + Uri.encode(vo.infoValue));
                }
            }
        });
    }

    int getLayoutId() {
        return R.layout.activity_info;
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; subclasses use it for their own links
     * too.
     */
    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    class InfoAdapter extends ArrayAdapter<InfoVo> {
        private ArrayList<InfoVo> items;

        public InfoAdapter(Context context, int textViewResourceId, ArrayList<InfoVo> items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Inflates a new row only when the list has none to recycle; a recycled row gets both
            // texts overwritten below.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.items_info, null);
            }

            InfoVo vo = items.get(position);
            ((TextView) v.findViewById(R.id.tv_key)).setText(vo.infoKey);
            ((TextView) v.findViewById(R.id.tv_value)).setText(vo.infoValue);

            return v;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back, so it also reaches the interstitial check; the call still falls
        // through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // No interstitial is shown when the screen had no rows, for example when
        // MainData.mInfoList was empty.
        if (infoList.size() > 0) {
            ADHelper.displayInterstitial(this);
        }
        super.onBackPressed();
    }
}
