/*
 * Stand-in for the ad mediation SDK's logger (com.yd.saas.config.utils): debug lines and caught
 * exceptions to logcat.
 */
package com.yd.saas.config.utils;

import android.util.Log;

public final class LogcatUtil {

    private LogcatUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(Throwable throwable) {
        Log.d("YdSDK", "caught", throwable);
    }
}
