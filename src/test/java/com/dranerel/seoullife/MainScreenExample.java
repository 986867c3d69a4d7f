/*
 * Prints the main screen's action bar title and each menu row, as name and description, to
 * standard output. It asserts nothing, so it fails only if the screen cannot be built or a view is
 * missing.
 */
package com.dranerel.seoullife;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: MainActivity under Robolectric, the open-data stand-in running, and what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenExample extends ScreenTestBase {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(main.getSupportActionBar().getTitle());
        ListView lvMain = main.findViewById(R.id.lv_main);
        for (int i = 0; i < lvMain.getAdapter().getCount(); i++) {
            View row = lvMain.getAdapter().getView(i, null, lvMain);
            System.out.println("  " + text(row, R.id.tv_item1) + " - " + text(row, R.id.tv_item2));
        }
    }
}
