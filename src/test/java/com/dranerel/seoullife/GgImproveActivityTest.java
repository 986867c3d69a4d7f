/*
 * Exercises the GgImprove list screen opened from the main menu. It checks the stage and city chip
 * rows and the default order of the eight zones. It then filters by chips and by the
 * cb_filter2_check box, applies the two sort chips, and taps a zone to open MapInfoActivity with
 * its titles and coordinates. A second test leaves the screen while it loads and comes back, then
 * checks that no zone is stored twice.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranerel.seoullife.vo.GgImproveVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GgImproveActivityTest extends ScreenTestBase {

    /**
     * Collects IMPRV_ZONE_NM of each adapter item in row order; the list is empty while no adapter
     * is set, because items checks for one.
     */
    private static List<String> zones(Activity screen) {
        List<String> zones = new ArrayList<>();
        for (GgImproveVo vo : ScreenTestBase.<GgImproveVo>items(screen.findViewById(R.id.lv_clean_up))) {
            zones.add(vo.IMPRV_ZONE_NM);
        }
        return zones;
    }

    @Test
    public void loadsTheZonesThenFiltersSortsAndOpensTheZone() throws Exception {
        GgImproveActivity screen = openFromMainMenu(AppConst.menu_GgImprove, GgImproveActivity.class);
        waitForLoading(screen);

        assertEquals(Arrays.asList("정비구역", "추진위원회", "조합설립", "사업시행", "관리처분", "착공", "준공"), chipTexts(screen, R.id.ll_filter));
        assertEquals(Arrays.asList("부천시", "성남시", "수원시", "안산시", "용인시", "의정부시"), chipTexts(screen, R.id.ll_filter2));
        assertEquals(Arrays.asList("고잔주공", "금광3", "마평1", "매교구역", "소사본1-1", "은행주공아파트", "장암5구역", "중앙3구역"), zones(screen));
        ListView lvGgImprove = screen.findViewById(R.id.lv_clean_up);
        View row = lvGgImprove.getAdapter().getView(7, null, lvGgImprove);
        assertEquals("의정부시 / 중앙3구역", ((TextView) row.findViewById(R.id.tv_item1)).getText().toString());
        assertEquals("세대수: 미정", ((TextView) row.findViewById(R.id.tv_item3)).getText().toString());

        // tap first runs two seconds of looper time, so back-to-back chip taps get past the
        // screens' one-second double-tap guard.
        tap(chip(screen, R.id.ll_filter, "조합설립"));
        tap(chip(screen, R.id.ll_filter2, "성남시"));
        assertEquals(Arrays.asList("마평1", "매교구역", "소사본1-1", "중앙3구역"), zones(screen));
        tap(screen.findViewById(R.id.cb_filter2_check));
        assertEquals(0, zones(screen).size());
        tap(screen.findViewById(R.id.cb_filter2_check));
        tap(chip(screen, R.id.ll_filter, "조합설립"));

        // Only positions 0-1 and 4-7 are asserted under MENU_SORT2; the order of the two zones
        // between them is left unchecked.
        tap(chip(screen, R.id.ll_sort, GgImproveActivity.MENU_SORT2));
        List<String> byStage = zones(screen);
        assertEquals(Arrays.asList("마평1", "소사본1-1"), byStage.subList(0, 2));
        assertEquals(Arrays.asList("중앙3구역", "금광3", "은행주공아파트", "매교구역"), byStage.subList(4, 8));
        tap(chip(screen, R.id.ll_sort, GgImproveActivity.MENU_SORT3));
        assertEquals(Arrays.asList("매교구역", "금광3", "은행주공아파트", "고잔주공"), zones(screen).subList(0, 4));
        assertEquals("세대수: 2850 세대", ((TextView) lvGgImprove.getAdapter().getView(0, null, lvGgImprove).findViewById(R.id.tv_item3)).getText().toString());

        // Row 1 is 금광3 under MENU_SORT3. The tap is expected to start MapInfoActivity with the
        // city as subtitle, the coordinates as X and Y, and the search text as the first entry of
        // MainData.mInfoList.
        tapRow(lvGgImprove, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("금광3", intent.getStringExtra("MainTitle"));
        assertEquals("성남시", intent.getStringExtra("SubTitle"));
        assertEquals(37.447722, intent.getDoubleExtra("X", 0), 0);
        assertEquals(127.1706175, intent.getDoubleExtra("Y", 0), 0);
        assertEquals("성남시 재개발 금광3", MainData.mInfoList.get(0).infoValue);
    }

    @Test
    public void aVisitLeftWhileLoadingLeavesNoZoneTwice() throws Exception {
        GgImproveActivity screen = reopenedAfterLeavingWhileLoading(AppConst.menu_GgImprove, GgImproveActivity.class, MainData.mGgImproveList);
        assertEquals(8, zones(screen).size());
    }
}
