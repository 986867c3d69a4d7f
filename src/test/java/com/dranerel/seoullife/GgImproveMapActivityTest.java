/*
 * Checks the GgImprove map screen. Located zones get markers coloured by stage, and a stage chip
 * or the cb_filter_check box hides some or all of them. It also checks the map-type toggle, and a
 * marker tap that opens an info window and a panel leading to InfoActivity. A tap on the map
 * closes both. Markers are counted from the NaverMap's overlay list, which mapOf reaches after
 * idling the main looper.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.util.MarkerIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GgImproveMapActivityTest extends ScreenTestBase {

    @Test
    public void marksTheLocatedZonesAndOpensTheTappedOne() throws Exception {
        GgImproveMapActivity screen = openFromMainMenu(AppConst.menu_GgImproveMap, GgImproveMapActivity.class);
        waitForLoading(screen);
        // The map is fetched once and read again after each tap, so the later counts expect the
        // screen to keep using this same map.
        NaverMap map = mapOf(screen);

        // six of the eight zones are in PositionGgHelper; the colour follows BIZ_TYPE_NM
        assertEquals(6, markers(map).size());
        assertSame(MarkerIcons.RED, marker(map, "금광3").getIcon());
        assertSame(MarkerIcons.BLUE, marker(map, "은행주공아파트").getIcon());
        assertSame(MarkerIcons.GREEN, marker(map, "마평1").getIcon());
        assertEquals(new LatLng(37.4599124, 127.169505), marker(map, "은행주공아파트").getPosition());

        // One stage chip is expected to remove a single marker and the box to remove all.
        // Unchecking the box is expected to bring back all six, though the chip was not tapped
        // again.
        tap(chip(screen, R.id.ll_filter, "착공"));
        assertEquals(5, markers(map).size());
        tap(screen.findViewById(R.id.cb_filter_check));
        assertEquals(0, markers(map).size());
        tap(screen.findViewById(R.id.cb_filter_check));
        assertEquals(6, markers(map).size());

        tap(screen.findViewById(R.id.ll_menu_map_view_mode));
        assertEquals(NaverMap.MapType.Hybrid, map.getMapType());
        tap(screen.findViewById(R.id.ll_menu_map_view_mode));
        assertEquals(NaverMap.MapType.Basic, map.getMapType());

        Marker geumgwang = marker(map, "금광3");
        // Clicking the marker is expected to attach an InfoWindow whose adapter text is the zone
        // name, and to show ll_item filled from that zone.
        geumgwang.performClick();
        InfoWindow infoWindow = geumgwang.getInfoWindow();
        assertEquals("금광3", infoWindow.getAdapter().getText(infoWindow).toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_item).getVisibility());
        assertEquals("성남시 / 금광3", text(screen, R.id.tv_item1));
        assertEquals("관리처분", text(screen, R.id.tv_item2));
        assertEquals("세대수: 2050 세대", text(screen, R.id.tv_item3));
        tap(screen.findViewById(R.id.ll_item));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("금광3", details.getStringExtra("MainTitle"));
        assertEquals("성남시", details.getStringExtra("SubTitle"));

        // a tap on the map closes the window and the panel
        map.performClick(new LatLng(37.5, 127.0));
        // A null InfoWindow means the window was taken off the marker.
        assertNull(geumgwang.getInfoWindow());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_item).getVisibility());
    }

    @Test
    public void aVisitLeftWhileLoadingLeavesNoZoneTwice() throws Exception {
        // Six markers on the third visit, the same as a clean load, means the two interrupted
        // visits added no zone twice.
        GgImproveMapActivity screen = reopenedAfterLeavingWhileLoading(AppConst.menu_GgImproveMap, GgImproveMapActivity.class, MainData.mGgImproveList);
        assertEquals(6, markers(mapOf(screen)).size());
    }
}
