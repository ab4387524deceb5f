/*
 * Log output of the ad layer: debug and error lines under the caller's tag.
 */
package com.elrinor.core.utils;

import android.util.Log;

public final class SDKLogUtil {
    private SDKLogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
