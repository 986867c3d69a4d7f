/*
 * Opens MapInfoActivity from the CleanUp list for two zones and checks the titles, the info rows
 * and the map. A zone with a position gets one marker with the camera on it. A zone without one
 * gets no marker, and the camera goes to the Seoul point from AppConst.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dranerel.seoullife.vo.CleanUpVo;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapInfoActivityTest extends ScreenTestBase {

    /**
     * Taps the first row whose zone_nm matches and builds the screen from the intent that tap
     * started.
     */
    private static MapInfoActivity openZone(CleanUpActivity list, String zone) {
        tapRowOf(list.findViewById(R.id.lv_clean_up), (CleanUpVo vo) -> zone.equals(vo.zone_nm));
        return nextScreen(list, MapInfoActivity.class);
    }

    @Test
    public void showsTheZoneRowsWithItsMarkerAndNoneWithoutAPosition() throws Exception {
        CleanUpActivity list = openFromMainMenu(AppConst.menu_CleanUp, CleanUpActivity.class);
        waitForLoading(list);

        MapInfoActivity screen = openZone(list, "한남3 재개발구역");
        assertEquals("한남3 재개발구역", screen.getSupportActionBar().getTitle());
        assertEquals("용산구", screen.getSupportActionBar().getSubtitle());
        ListView lvInfo = screen.findViewById(R.id.lv_info);
        assertEquals("정비구역명칭 / 한남3 재개발구역", InfoActivityTest.row(lvInfo, 0));
        assertEquals("세대수 / 5800", InfoActivityTest.row(lvInfo, 3));
        assertEquals("진행단계 / 관리처분인가", InfoActivityTest.row(lvInfo, 8));
        NaverMap map = mapOf(screen);
        assertEquals(1, markers(map).size());
        assertEquals(new LatLng(37.5345, 127.0030), markers(map).get(0).getPosition());
        // getCameraUpdate returns the last update given to moveCamera, so this checks where the
        // screen last sent the camera.
        assertEquals(new LatLng(37.5345, 127.0030), map.getCameraUpdate().getTarget());

        screen = openZone(list, "이촌 현대아파트 재건축");
        map = mapOf(screen);
        assertTrue(markers(map).isEmpty());
        assertEquals(new LatLng(AppConst.latlng_seoul_x, AppConst.latlng_seoul_y), map.getCameraUpdate().getTarget());
    }
}
