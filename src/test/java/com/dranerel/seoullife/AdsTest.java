/*
 * Checks that leaving the construction screen shows an interstitial only once data has loaded,
 * counting the ad calls by the messages ADHelper writes to the log.
 */
package com.dranerel.seoullife;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends ScreenTestBase {

    /**
     * Counts ADHelper log messages that start with displayInterstitial, one per interstitial
     * requested.
     */
    private static long interstitials() {
        return ShadowLog.getLogsForTag("ADHelper").stream().filter(log -> log.msg.startsWith("displayInterstitial")).count();
    }

    @Test
    public void showsTheInterstitialOnBackOrUpOnlyOnceDataIsLoaded() throws Exception {
        // With open data unreachable nothing loads, so Back must show no interstitial, though
        // Admob was still set up exactly once.
        stopOpenData();
        ConstructActivity screen = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
        waitForLoading(screen);
        assertEquals(1, ShadowLog.getLogsForTag("ADHelper").stream().filter(log -> log.msg.equals("settingAdmob ConstructActivity")).count());
        screen.onBackPressed();
        assertEquals(0, interstitials());

        // Routes HTTP through standInPort so the next visit loads data; then Up, through
        // onBackPressed, must show exactly one interstitial.
        System.setProperty("http.proxyPort", standInPort);
        screen = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
        waitForLoading(screen);
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(1, interstitials());
    }
}
