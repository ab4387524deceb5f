/*
 * Stand-in for the Domob ad SDK (com.domob.sdk.platform, not served by Maven Central). An ad
 * network's server can't be had, so no ad is filled: each template load answers, on the main
 * thread, that there is no ad for the code id.
 */
package com.domob.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.domob.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.domob.sdk.platform.interfaces.ad.DMSplashAdListener;

public class DMAdSdk {
    public static final int NO_AD = 40000;
    private static final DMAdSdk INSTANCE = new DMAdSdk();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String appId;

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    private static String noAd(DMAdConfig config) {
        return "no ad for code id " + config.getCodeId();
    }

    public void loadSplashAdTemplate(Activity activity, DMAdConfig config, DMSplashAdListener listener) {
        main.post(() -> listener.onLoadFail(NO_AD, noAd(config)));
    }

    public void loadBannerAdTemplate(Activity activity, DMAdConfig config, DMLoadTemplateAdListener listener) {
        main.post(() -> listener.onFailed(NO_AD, noAd(config)));
    }

    public void loadInteractionAdTemplate(Activity activity, DMAdConfig config, DMLoadTemplateAdListener listener) {
        main.post(() -> listener.onFailed(NO_AD, noAd(config)));
    }

    public void loadRewardVideoAdTemplate(Activity activity, DMAdConfig config, DMRewardAdListener listener) {
        main.post(() -> listener.onLoadFail(NO_AD, noAd(config)));
    }
}
