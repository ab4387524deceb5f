/*
 * Stand-in for the FF ad SDK's ScreenUtils (com.mgmobi.adsdk), which is not served. Screen measures.
 */
package com.mgmobi.adsdk.lib.utils.dev;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenRealWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenRealHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float px2dp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
