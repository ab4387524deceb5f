/*
 * Log output of the SDK helpers under one tag: plain messages at debug level, failures at error
 * level with their Throwable.
 */
package com.dorvilix.chaohaoyun.core;

import android.util.Log;

public final class SdkLog {

    public static final String TAG = "SdkLog";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
