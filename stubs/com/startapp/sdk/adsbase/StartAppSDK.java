// Stand-in for the ad SDK's entry point (stubs/, see README): no network, it only keeps what it is told.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static boolean consent;

    /**
     * Ignores returnAds, unlike the real SDK, which honours it.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean accepted) {
        consent = accepted;
    }
}
