// Stand-in for the ad service (AdMob banner and interstitial ads), which is not rebuilt here: it shows
// no ad and only logs, under the tag "ADHelper", each call the screens make.
package com.dranerel.seoullife.helper;

import android.app.Activity;
import android.util.Log;

public class ADHelper {
    private static final String TAG = "ADHelper";

    public static void settingAdmob(Activity activity) {
        Log.i(TAG, "settingAdmob " + activity.getLocalClassName());
    }

    public static void loadAdmobInterstitialAd(Activity activity) {
        Log.i(TAG, "loadAdmobInterstitialAd " + activity.getLocalClassName());
    }

    public static void displayInterstitial(Activity activity) {
        Log.i(TAG, "displayInterstitial " + activity.getLocalClassName());
    }
}
