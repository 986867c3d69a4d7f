/*
 * Drives the construction list screen from the main menu into one project's detail screen. It
 * checks the info rows, the photo list with the viewer a photo row opens, and the map marker, for
 * one project with coordinates and photos and one with neither. Each step goes through
 * ScreenTestBase helpers, which let the fetch threads answer and idle the main looper before
 * anything is read.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dranerel.seoullife.vo.ConstructVo;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConstructSubActivityTest extends ScreenTestBase {

    /**
     * Taps the first list row whose pjt_cd equals the code and builds the detail screen from the
     * intent that tap started; a code with no row fails with an AssertionError.
     */
    private static ConstructSubActivity openProject(ConstructActivity list, String projectCode) {
        tapRowOf(list.findViewById(R.id.lv_construct), (ConstructVo vo) -> projectCode.equals(vo.pjt_cd));
        return nextScreen(list, ConstructSubActivity.class);
    }

    /**
     * Builds a fresh row view through the adapter, with no recycled view, and reads one TextView
     * of it by id.
     */
    private static String rowText(ListView listView, int position, int textViewId) {
        return text(listView.getAdapter().getView(position, null, listView), textViewId);
    }

    @Test
    public void showsTheProjectRowsItsPhotosAndItsMarker() throws Exception {
        ConstructActivity list = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
        waitForLoading(list);
        ConstructSubActivity screen = openProject(list, "P2023-0101");

        assertEquals("서울건설공사", screen.getSupportActionBar().getTitle());
        ListView lvInfo = screen.findViewById(R.id.lv_info);
        assertEquals(12, lvInfo.getAdapter().getCount());
        assertEquals("사업명", rowText(lvInfo, 0, R.id.tv_key));
        assertEquals("서부간선 지하도로 건설공사", rowText(lvInfo, 0, R.id.tv_value));
        assertEquals("도시기반시설본부", rowText(lvInfo, 8, R.id.tv_value));

        ListView lvPhoto = screen.findViewById(R.id.lv_photo);
        // The photo list is polled until an adapter is set, since it may be filled after the
        // screen opens; waitFor gives up after 500 rounds of 20 ms and then fails the test.
        waitFor(() -> lvPhoto.getAdapter() != null);
        assertEquals(2, lvPhoto.getAdapter().getCount());
        assertEquals("환기구 설치", rowText(lvPhoto, 1, R.id.tv_key));
        assertEquals("2025-09-02", rowText(lvPhoto, 1, R.id.tv_value));
        tapRow(lvPhoto, 1);
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, photo.getAction());
        assertEquals("https://www.example.com/pmis/P2023-0101-2.jpg", photo.getDataString());

        List<Marker> markers = markers(mapOf(screen));
        assertEquals(1, markers.size());
        assertEquals(new LatLng(37.5134, 126.8810), markers.get(0).getPosition());
        assertEquals(OverlayImage.fromResource(R.drawable.ac_road_off_map), markers.get(0).getIcon());

        // a project without coordinates: no marker, and no photos on file
        screen = openProject(list, "P2024-0012");
        assertTrue(markers(mapOf(screen)).isEmpty());
        ListView lvNoPhoto = screen.findViewById(R.id.lv_photo);
        waitFor(() -> lvNoPhoto.getAdapter() != null);
        assertEquals(0, lvNoPhoto.getAdapter().getCount());
    }
}
