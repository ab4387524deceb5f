/*
 * Stand-in for the MS ad SDK's AdSdk (com.mgmobim), which is not served. Init keeps the application context; the version is the stand-in's.
 */
package com.mgmobim.core;


import android.content.Context;

import com.mgmobim.base.AppContextHolder;

public final class AdSdk {
    private AdSdk() {
    }

    public static void init(Context context, String appId) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static String getVersionName() {
        return "stand-in";
    }
}
