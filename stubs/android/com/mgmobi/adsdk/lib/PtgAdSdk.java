/*
 * Stand-in for the FF ad SDK's PtgAdSdk (com.mgmobi.adsdk), which is not served. Init keeps the app id; every load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobi.adsdk.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mgmobi.adsdk.lib.model.AdError;
import com.mgmobi.adsdk.lib.model.AdSlot;
import com.mgmobi.adsdk.lib.provider.PtgAdNative;

public final class PtgAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final PtgAdSdk INSTANCE = new PtgAdSdk();
    private static final Config CONFIG = new Config();
    private String appId;

    public static PtgAdSdk get() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public void init(Context context, String appId, String appKey) {
        this.appId = appId;
    }

    private static AdError noFill() {
        return new AdError(204, "no fill");
    }

    public void loadSplashAd(Context context, AdSlot slot, PtgAdNative.SplashAdListener listener) {
        MAIN.post(() -> listener.onError(noFill()));
    }

    public void loadInteractionExpressAd(Context context, AdSlot slot, PtgAdNative.InteractionExpressAdListener listener) {
        MAIN.post(() -> listener.onError(noFill()));
    }

    public void loadBannerExpressAd(Context context, AdSlot slot, PtgAdNative.NativeExpressAdListener listener) {
        MAIN.post(() -> listener.onError(noFill()));
    }

    public static class Config {
        public String getSdkVersionName() {
            return "stand-in";
        }
    }
}
