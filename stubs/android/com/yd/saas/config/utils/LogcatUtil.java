/*
 * Stand-in for the YD mediation SDK's LogcatUtil (com.yd.saas), which is not served. Debug log output.
 */
package com.yd.saas.config.utils;

import android.util.Log;

public final class LogcatUtil {
    private LogcatUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(Throwable t) {
        Log.d("YdSDK", String.valueOf(t), t);
    }
}
