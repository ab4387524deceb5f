/*
 * Stand-in for the HX ad SDK's SAAllianceAdSdk (com.mgmobiyt), which is not served. Init keeps the app id; the version is the stand-in's.
 */
package com.mgmobiyt.api;

import android.app.Activity;
import android.content.Context;

public final class SAAllianceAdSdk {
    private static final Manager MANAGER = new Manager();
    private static String appId;

    private SAAllianceAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getYouTuiADNSDKVersion() {
        return "stand-in";
    }

    public static Manager getSAAllianceAdManager() {
        return MANAGER;
    }

    public static class Manager {
        public SAAllianceAd createSAAllianceAd(Activity activity) {
            return new SAAllianceAd();
        }
    }
}
