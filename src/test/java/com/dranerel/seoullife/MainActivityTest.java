/*
 * Builds MainActivity directly and checks that its list holds exactly five menus in order. Each
 * row must show the menu name and description constants, and a tap on it must start the matching
 * screen.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ScreenTestBase {

    @Test
    public void listsTheFiveMenusAndEachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lvMain = main.findViewById(R.id.lv_main);

        // Each entry holds the name, the description and the class name that a tap on that row
        // must start, in the list's order.
        String[][] menus = {
                { AppConst.menu_Construct, AppConst.des_Construct, ConstructActivity.class.getName() },
                { AppConst.menu_CleanUp, AppConst.des_Maintain, CleanUpActivity.class.getName() },
                { AppConst.menu_CleanUpMap, AppConst.des_MaintainMap, CleanUpMapActivity.class.getName() },
                { AppConst.menu_GgImprove, AppConst.des_GgImprove, GgImproveActivity.class.getName() },
                { AppConst.menu_GgImproveMap, AppConst.des_GgImproveMap, GgImproveMapActivity.class.getName() } };
        assertEquals(menus.length, lvMain.getAdapter().getCount());
        for (int i = 0; i < menus.length; i++) {
            View row = lvMain.getAdapter().getView(i, null, lvMain);
            assertEquals(menus[i][0], ((TextView) row.findViewById(R.id.tv_item1)).getText().toString());
            assertEquals(menus[i][1], ((TextView) row.findViewById(R.id.tv_item2)).getText().toString());

            // tapRow first runs two seconds of looper time, so each back-to-back tap gets past the
            // double-tap guard. getNextStartedActivity takes each started intent before the next
            // tap.
            tapRow(lvMain, i);
            assertEquals(menus[i][2], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
