/*
 * Stand-in for the JT ad SDK's MgAdLoader (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. Interstitial and rewarded-video loads answer on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MgAdLoader {
    public static final int NO_FILL = 204;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MgAdLoader INSTANCE = new MgAdLoader();

    public static MgAdLoader getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return TemplateAdLoader.getSdkVersion();
    }

    public void loadInterstitialAd(Context context, AdRequestConfig config, AdCallback2 callback) {
        MAIN.post(() -> callback.onLoadError(NO_FILL, "no fill"));
    }

    public void loadRewardVideo(Context context, AdRequestConfig config, RewardedVideoListener listener) {
        MAIN.post(() -> listener.onLoadError(NO_FILL, "no fill"));
    }
}
