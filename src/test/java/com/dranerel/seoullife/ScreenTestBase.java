package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranerel.seoullife.vo.MainItemVo;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import opendata.OpenDataServer;

/** Starts the open-data stand-in once, clears what the screens cache, and drives the screens as a user. */
public abstract class ScreenTestBase {
    static String standInPort;

    @Before
    public void startStandInAndClearCaches() throws IOException {
        if (standInPort == null) {
            OpenDataServer.startAsProxy();
            standInPort = System.getProperty("http.proxyPort");
        }
        System.setProperty("http.proxyPort", standInPort);
        MainData.mConstructList.clear();
        MainData.mCleanUpList.clear();
        MainData.mGgImproveList.clear();
        MainData.mInfoList.clear();
    }

    /** Points the helpers at a port where nothing listens, as when the servers can't be reached. */
    static void stopOpenData() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the fetch threads answer and the main looper handle them, until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void waitForLoading(Activity activity) throws InterruptedException {
        idle();
        waitFor(() -> activity.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
    }

    /** A tap, after the screens' one-second double-tap guard has passed. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /** The list's rows as its adapter holds them; none before an adapter is set. */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(ListView listView) {
        List<T> items = new ArrayList<>();
        for (int i = 0; listView.getAdapter() != null && i < listView.getAdapter().getCount(); i++) {
            items.add((T) listView.getAdapter().getItem(i));
        }
        return items;
    }

    /** A tap on the first row whose item is the one wanted. */
    static <T> void tapRowOf(ListView listView, Predicate<T> wanted) {
        List<T> items = items(listView);
        for (int i = 0; i < items.size(); i++) {
            if (wanted.test(items.get(i))) {
                tapRow(listView, i);
                return;
            }
        }
        throw new AssertionError("no such row");
    }

    static void tapRow(ListView listView, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
    }

    /** The screen that the last tap on from started, opened with that tap's intent. */
    static <T extends Activity> T nextScreen(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The main menu's row for the menu, tapped. */
    static <T extends Activity> T openFromMainMenu(String menu, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRowOf(main.findViewById(R.id.lv_main), (MainItemVo vo) -> menu.equals(vo.mainItemName));
        return nextScreen(main, screen);
    }

    /**
     * Leaves the screen while its fetches wait on the list's lock, which the screens' threads take, and opens
     * it again; once the fetches of both visits have ended, opens it a third time, from what is kept.
     */
    static <T extends Activity> T reopenedAfterLeavingWhileLoading(String menu, Class<T> screen, Object listLock)
            throws InterruptedException {
        T second;
        synchronized (listLock) {
            ActivityController<T> left = Robolectric.buildActivity(screen).setup();
            idle();
            left.destroy();
            second = openFromMainMenu(menu, screen);
            idle();
        }
        waitForLoading(second);
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getClass().getName().startsWith(screen.getName() + "$")));
        T third = openFromMainMenu(menu, screen);
        waitForLoading(third);
        return third;
    }

    static List<String> chipTexts(Activity screen, int chipRowId) {
        LinearLayout chipRow = screen.findViewById(chipRowId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chipRow.getChildCount(); i++) {
            texts.add(((TextView) chipRow.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    static View chip(Activity screen, int chipRowId, String text) {
        return ((LinearLayout) screen.findViewById(chipRowId)).getChildAt(chipTexts(screen, chipRowId).indexOf(text));
    }

    static String text(Activity screen, int textViewId) {
        return text(screen.getWindow().getDecorView(), textViewId);
    }

    static String text(View view, int textViewId) {
        return ((TextView) view.findViewById(textViewId)).getText().toString();
    }

    static NaverMap mapOf(AppCompatActivity screen) {
        NaverMap[] map = new NaverMap[1];
        ((MapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.naver_map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    static List<Marker> markers(NaverMap map) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    static Marker marker(NaverMap map, String caption) {
        for (Marker marker : markers(map)) {
            if (caption.equals(marker.getCaptionText())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + caption);
    }
}
