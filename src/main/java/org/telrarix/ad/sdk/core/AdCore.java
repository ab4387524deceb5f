/*
 * The in-house ad SDK's settings that every chip carries: the app's id with the ad platform and
 * the application context.
 */
package org.telrarix.ad.sdk.core;

import android.content.Context;

public class AdCore {
    private final Context context;
    private final String appId;

    public AdCore(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }
}
