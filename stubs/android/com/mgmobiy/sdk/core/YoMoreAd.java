/*
 * Stand-in for the UU ad SDK's YoMoreAd (com.mgmobiy), which is not served. Init keeps the app id; every load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobiy.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mgmobiy.sdk.core.scene.BannerLoadListener;
import com.mgmobiy.sdk.core.scene.FeedLoadListener;
import com.mgmobiy.sdk.core.scene.InterstitialLoadListener;
import com.mgmobiy.sdk.core.scene.SplashLoadListener;

public final class YoMoreAd {
    public static final int NO_FILL = 204;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appId;

    private YoMoreAd() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getSdkVersionName() {
        return "stand-in";
    }

    public static void loadSplashAd(Context context, AdParams params, SplashLoadListener listener) {
        MAIN.post(() -> listener.onFail(NO_FILL, "no fill"));
    }

    public static void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener) {
        MAIN.post(() -> listener.onFail(NO_FILL, "no fill"));
    }

    public static void loadFeedAd(Context context, AdParams params, FeedLoadListener listener) {
        MAIN.post(() -> listener.onFail(NO_FILL, "no fill"));
    }

    public static void loadBannerAd(Context context, AdParams params, BannerLoadListener listener) {
        MAIN.post(() -> listener.onFail(NO_FILL, "no fill"));
    }
}
