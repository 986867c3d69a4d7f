/*
 * Robolectric tests of the redevelopment zone map. They check which zones get markers and in which
 * colour, and the camera bounds. They also check the filter chips and clearing checkbox acting on
 * markers, and the map type toggle. Finally they check the marker, info window and item panel taps
 * that open a zone's details. A second test reopens the screen after leaving mid-load and expects
 * no duplicate markers.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.util.MarkerIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanUpMapActivityTest extends ScreenTestBase {

    @Test
    public void marksTheLocatedZonesAndOpensTheTappedOne() throws Exception {
        CleanUpMapActivity screen = openFromMainMenu(AppConst.menu_CleanUpMap, CleanUpMapActivity.class);
        waitForLoading(screen);
        NaverMap map = mapOf(screen);

        // seven of the ten zones have a position; the colour tells 재개발 / 재건축 / other
        assertEquals(7, markers(map).size());
        assertSame(MarkerIcons.RED, marker(map, "한남3 재개발구역").getIcon());
        assertSame(MarkerIcons.BLUE, marker(map, "잠실진주 재건축").getIcon());
        assertSame(MarkerIcons.GREEN, marker(map, "세운3구역 도시환경정비").getIcon());
        // The camera box spans the located markers: south-west takes the smallest latitude and
        // longitude, north-east the largest, so 37.4890 and 126.9560 come from two different
        // zones.
        assertEquals(new LatLng(37.4890, 126.9560), map.getCameraUpdate().getBounds().getSouthWest());
        assertEquals(new LatLng(37.5755, 127.1120), map.getCameraUpdate().getBounds().getNorthEast());

        // Excluding 관리처분인가 takes two markers off the map, seven down to five.
        tap(chip(screen, R.id.ll_filter, "관리처분인가"));
        assertEquals(5, markers(map).size());
        tap(screen.findViewById(R.id.cb_filter_check));
        assertEquals(0, markers(map).size());
        tap(screen.findViewById(R.id.cb_filter_check));
        assertEquals(7, markers(map).size());

        ImageView mapViewMode = screen.findViewById(R.id.image_map_view_mode);
        // The toggle flips between Basic and Hybrid, and its icon shows the type the next tap
        // switches to.
        tap(screen.findViewById(R.id.ll_menu_map_view_mode));
        assertEquals(NaverMap.MapType.Hybrid, map.getMapType());
        assertEquals(R.drawable.menu_map_view_map, shadowOf(mapViewMode.getDrawable()).getCreatedFromResId());
        tap(screen.findViewById(R.id.ll_menu_map_view_mode));
        assertEquals(NaverMap.MapType.Basic, map.getMapType());
        assertEquals(R.drawable.menu_map_view_sky, shadowOf(mapViewMode.getDrawable()).getCreatedFromResId());

        // a marker tap opens the info window and the item panel; the panel opens the details
        Marker hannam = marker(map, "한남3 재개발구역");
        hannam.performClick();
        InfoWindow infoWindow = hannam.getInfoWindow();
        assertEquals("한남3 재개발구역", infoWindow.getAdapter().getText(infoWindow).toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_item).getVisibility());
        assertEquals("관리처분인가", text(screen, R.id.tv_item2));
        assertEquals("세대수: 5800 세대", text(screen, R.id.tv_item3));
        // Bottom content padding of 250 keeps the map's content clear of the item panel now on
        // screen.
        assertArrayEquals(new int[] { 0, 0, 0, 250 }, map.getContentPadding());
        tap(screen.findViewById(R.id.ll_item));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("한남3 재개발구역", details.getStringExtra("MainTitle"));
        assertEquals("용산구", details.getStringExtra("SubTitle"));

        // a second tap on the same marker closes its window
        hannam.performClick();
        assertNull(hannam.getInfoWindow());

        // the info window's tap opens the details of its own zone, then reaches the map, which closes both
        Marker jamsil = marker(map, "잠실진주 재건축");
        jamsil.performClick();
        jamsil.getInfoWindow().performClick();
        details = shadowOf(screen).getNextStartedActivity();
        assertEquals("잠실진주 재건축", details.getStringExtra("MainTitle"));
        // Entry 0 of MainData.mInfoList holds the zone's name, so the details belong to the
        // window's own zone.
        assertEquals("잠실진주 재건축", MainData.mInfoList.get(0).infoValue);
        assertNull(jamsil.getInfoWindow());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_item).getVisibility());
        assertArrayEquals(new int[] { 0, 0, 0, 0 }, map.getContentPadding());
    }

    @Test
    public void aVisitLeftWhileLoadingLeavesNoZoneTwice() throws Exception {
        // Seven markers, not fourteen, shows the reloaded MainData.mCleanUpList holds each zone
        // once.
        CleanUpMapActivity screen = reopenedAfterLeavingWhileLoading(AppConst.menu_CleanUpMap, CleanUpMapActivity.class, MainData.mCleanUpList);
        assertEquals(7, markers(mapOf(screen)).size());
    }
}
