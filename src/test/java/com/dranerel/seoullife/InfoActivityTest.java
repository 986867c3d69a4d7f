/*
 * Reaches InfoActivity the way a user does, through the 금광3 marker and its info window on the
 * GgImprove map. It then checks the title, the subtitle and the key/value rows, and that only the
 * search row starts a web search.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest extends ScreenTestBase {

    /**
     * Joins the key and value TextViews of a freshly built row as "key / value". It is
     * package-visible because MapInfoActivityTest uses it too.
     */
    static String row(ListView lvInfo, int position) {
        View row = lvInfo.getAdapter().getView(position, null, lvInfo);
        return text(row, R.id.tv_key) + " / " + text(row, R.id.tv_value);
    }

    @Test
    public void showsTheZoneRowsAndSearchesTheFlaggedOne() throws Exception {
        GgImproveMapActivity map = openFromMainMenu(AppConst.menu_GgImproveMap, GgImproveMapActivity.class);
        waitForLoading(map);
        marker(mapOf(map), "금광3").performClick();
        marker(mapOf(map), "금광3").getInfoWindow().performClick();
        InfoActivity screen = nextScreen(map, InfoActivity.class);

        assertEquals("금광3", screen.getSupportActionBar().getTitle());
        assertEquals("성남시", screen.getSupportActionBar().getSubtitle());
        ListView lvInfo = screen.findViewById(R.id.lv_info);
        assertEquals("검색 / 성남시 재개발 금광3", row(lvInfo, 0));
        assertEquals("시군명 / 성남시", row(lvInfo, 1));
        assertEquals("사업단계 / 관리처분", row(lvInfo, 4));
        assertEquals("주의 / 제공되는 정보는 실제와 다를 수 있습니다.", row(lvInfo, lvInfo.getAdapter().getCount() - 1));

        // Row 1 is an ordinary field and is expected to start nothing. Row 0 is expected to open a
        // VIEW intent whose query parameter is the search text.
        tapRow(lvInfo, 1);
        assertNull(shadowOf(screen).getNextStartedActivity());
        tapRow(lvInfo, 0);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("성남시 재개발 금광3", search.getData().getQueryParameter("query"));
    }
}
