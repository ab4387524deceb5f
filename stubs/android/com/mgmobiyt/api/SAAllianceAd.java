/*
 * Stand-in for the HX ad SDK's SAAllianceAd (com.mgmobiyt), which is not served. Every load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobiyt.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mgmobiyt.api.expressfeed.SAExpressFeedAdLoadListener;
import com.mgmobiyt.api.interstitial.SAInterstitialAdLoadListener;
import com.mgmobiyt.api.splash.SASplashAdLoadListener;

public class SAAllianceAd {
    public static final int NO_FILL = 204;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void loadSASplashAd(SAAllianceAdParams params, Object extra, int timeoutMs, SASplashAdLoadListener listener) {
        MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
    }

    public void showSplash(ViewGroup container) {
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
    }

    public void showInterstitial(Activity activity) {
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, Object extra, SAExpressFeedAdLoadListener listener) {
        MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
    }
}
