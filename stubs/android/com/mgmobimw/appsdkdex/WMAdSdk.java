/*
 * Stand-in for the WM ad SDK's WMAdSdk (com.mgmobimw), which is not served. Init keeps the app id; the version is the stand-in's.
 */
package com.mgmobimw.appsdkdex;

import android.content.Context;

public final class WMAdSdk {
    private static String appId;

    private WMAdSdk() {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
