/*
 * Robolectric tests of the redevelopment zone list. They cover loading every district, the step
 * and district filter chips, the checkbox that clears a chip group, the sort orders, the drawn
 * rows, and the intent a row tap sends to the map screen. They also check that reopening after
 * leaving mid-load shows each zone once. A last test checks that failed requests end loading with
 * a toast and no adapter.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranerel.seoullife.vo.CleanUpVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanUpActivityTest extends ScreenTestBase {

    /**
     * Reads zone names back from the list's adapter, so the assertions see exactly the rows on
     * screen, in order.
     */
    private static List<String> zones(Activity screen) {
        List<String> zones = new ArrayList<>();
        for (CleanUpVo vo : ScreenTestBase.<CleanUpVo>items(screen.findViewById(R.id.lv_clean_up))) {
            zones.add(vo.zone_nm);
        }
        return zones;
    }

    @Test
    public void loadsEveryDistrictThenFiltersSortsAndOpensTheZone() throws Exception {
        CleanUpActivity screen = openFromMainMenu(AppConst.menu_CleanUp, CleanUpActivity.class);
        waitForLoading(screen);

        assertEquals(Arrays.asList("기본계획수립", "정비구역지정", "조합설립인가", "사업시행인가", "관리처분인가", "착공신고"),
                chipTexts(screen, R.id.ll_filter));
        assertEquals(Arrays.asList("강남구", "마포구", "성북구", "송파구", "용산구", "종로구"), chipTexts(screen, R.id.ll_filter2));
        assertEquals(Arrays.asList("가락 가로주택정비구역", "개포주공5단지 재건축", "세운3구역 도시환경정비", "아현2 재개발구역", "압구정3 재건축구역",
                "이촌 현대아파트 재건축", "잠실진주 재건축", "장위4 재개발구역", "창신1 재개발구역", "한남3 재개발구역"), zones(screen));

        // A tapped chip excludes its value: dropping the 관리처분인가 and 강남구 zones leaves six of the
        // ten.
        tap(chip(screen, R.id.ll_filter, "관리처분인가"));
        tap(chip(screen, R.id.ll_filter2, "강남구"));
        assertEquals(Arrays.asList("가락 가로주택정비구역", "세운3구역 도시환경정비", "아현2 재개발구역", "이촌 현대아파트 재건축", "장위4 재개발구역",
                "창신1 재개발구역"), zones(screen));
        // The checkbox clears every step chip at once, hiding all rows; the second tap brings them
        // back.
        tap(screen.findViewById(R.id.cb_filter_check));
        assertEquals(0, zones(screen).size());
        tap(screen.findViewById(R.id.cb_filter_check));
        tap(chip(screen, R.id.ll_filter2, "강남구"));
        assertEquals(10, zones(screen).size());

        // The sort chips only reorder the same ten rows; this sort pins 압구정3 first and 아현2 last.
        tap(chip(screen, R.id.ll_sort, CleanUpActivity.MENU_SORT2));
        assertEquals("압구정3 재건축구역", zones(screen).get(0));
        assertEquals("아현2 재개발구역", zones(screen).get(9));

        tap(chip(screen, R.id.ll_sort, CleanUpActivity.MENU_SORT3));
        assertEquals(Arrays.asList("한남3 재개발구역", "잠실진주 재건축", "장위4 재개발구역"), zones(screen).subList(0, 3));
        ListView lvCleanUp = screen.findViewById(R.id.lv_clean_up);
        // Rows are drawn straight from the adapter: row 0 has a household count and the
        // located-point icon, row 2 the no-point icon, and row 9 shows 미정 for an unknown count.
        View located = lvCleanUp.getAdapter().getView(0, null, lvCleanUp);
        assertEquals("세대수: 5800 세대", ((TextView) located.findViewById(R.id.tv_item3)).getText().toString());
        assertEquals(R.drawable.ac_points_on, shadowOf(((ImageView) located.findViewById(R.id.iv_points)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_maintain_gae, shadowOf(((ImageView) located.findViewById(R.id.iv_item)).getDrawable()).getCreatedFromResId());
        View unlocated = lvCleanUp.getAdapter().getView(2, null, lvCleanUp);
        assertEquals(R.drawable.ac_points_none, shadowOf(((ImageView) unlocated.findViewById(R.id.iv_points)).getDrawable()).getCreatedFromResId());
        assertEquals("세대수: 미정", ((TextView) lvCleanUp.getAdapter().getView(9, null, lvCleanUp).findViewById(R.id.tv_item3)).getText().toString());

        tapRow(lvCleanUp, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("한남3 재개발구역", intent.getStringExtra("MainTitle"));
        assertEquals("용산구", intent.getStringExtra("SubTitle"));
        // X carries latitude and Y longitude; 37.5345 and 127.0030 match the 100301 entry in
        // PositionSeoulHelper's table.
        assertEquals(37.5345, intent.getDoubleExtra("X", 0), 0);
        assertEquals(127.0030, intent.getDoubleExtra("Y", 0), 0);
        // The row tap also fills MainData.mInfoList for the next screen; entry 8 holds the zone's
        // step.
        assertEquals("관리처분인가", MainData.mInfoList.get(8).infoValue);
    }

    @Test
    public void aVisitLeftWhileLoadingLeavesNoZoneTwice() throws Exception {
        // Starts a load, leaves and reopens; the shared MainData.mCleanUpList must still hold each
        // of the ten zones only once.
        CleanUpActivity screen = reopenedAfterLeavingWhileLoading(AppConst.menu_CleanUp, CleanUpActivity.class, MainData.mCleanUpList);
        assertEquals(10, zones(screen).size());
    }

    @Test
    public void finishesLoadingWhenTheDistrictRequestsFail() throws Exception {
        // With open data unreachable, every district request fails.
        stopOpenData();
        CleanUpActivity screen = openFromMainMenu(AppConst.menu_CleanUp, CleanUpActivity.class);
        waitForLoading(screen);
        assertEquals("데이터를 가져올 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) screen.findViewById(R.id.lv_clean_up)).getAdapter());
    }
}
