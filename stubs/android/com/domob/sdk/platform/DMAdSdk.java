/*
 * Stand-in for the Domob ad SDK's DMAdSdk (com.domob.sdk), which is not served. Init keeps the app id; every load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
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
    public static final int NO_FILL = 204;
    private static final DMAdSdk INSTANCE = new DMAdSdk();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String appId;

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void loadSplashAdTemplate(Activity activity, DMAdConfig config, DMSplashAdListener listener) {
        MAIN.post(() -> listener.onLoadFail(NO_FILL, "no fill"));
    }

    public void loadInteractionAdTemplate(Activity activity, DMAdConfig config, DMLoadTemplateAdListener listener) {
        MAIN.post(() -> listener.onFailed(NO_FILL, "no fill"));
    }

    public void loadBannerAdTemplate(Activity activity, DMAdConfig config, DMLoadTemplateAdListener listener) {
        MAIN.post(() -> listener.onFailed(NO_FILL, "no fill"));
    }

    public void loadRewardVideoAdTemplate(Activity activity, DMAdConfig config, DMRewardAdListener listener) {
        MAIN.post(() -> listener.onLoadFail(NO_FILL, "no fill"));
    }
}
