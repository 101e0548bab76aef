// Stand-in for the ad SDK's ads (stubs/, see README): no network; the splash is a plain dialog with the
// app's logo and name, an ad is ready only after loadAd(), and showAd() uses it up.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.startapp.sdk.ads.splash.SplashConfig;

public class StartAppAd {
    private boolean ready;

    public StartAppAd(Context context) {}

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        if (savedInstanceState != null) return;
        Dialog splash = new Dialog(activity);
        splash.setTitle(config.appName);
        ImageView logo = new ImageView(activity);
        logo.setImageResource(config.logo);
        splash.setContentView(logo);
        splash.show();
        logo.postDelayed(splash::dismiss, 3000);
    }

    public boolean isReady() { return ready; }

    /**
     * Marks an ad ready at once, while the real SDK fetches one asynchronously over the network.
     */
    public void loadAd() { ready = true; }

    public boolean showAd() {
        boolean shown = ready;
        ready = false;
        return shown;
    }
}
