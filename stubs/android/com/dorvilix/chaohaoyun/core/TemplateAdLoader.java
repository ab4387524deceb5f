/*
 * Stand-in for the JT ad SDK's TemplateAdLoader (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. Init keeps the app id; a splash load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TemplateAdLoader {
    public static final int NO_FILL = 204;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TemplateAdLoader INSTANCE = new TemplateAdLoader();
    private String appId;

    public static TemplateAdLoader getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void loadAd(Context context, AdRequestConfig config, AdCallback2 callback) {
        MAIN.post(() -> callback.onLoadError(NO_FILL, "no fill"));
    }
}
