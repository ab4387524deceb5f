/*
 * The in-house ad SDK's log lines, under the tag "MobiSDK" unless one is given.
 */
package org.telrarix.ad.sdk.utils;

import android.content.Context;
import android.util.Log;

public final class LogUtils {
    private static final String TAG = "MobiSDK";

    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(Context context, String message) {
        d(TAG, message);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
