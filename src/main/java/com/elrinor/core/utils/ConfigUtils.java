/*
 * Device identifiers for ad reports: the advertising id (OAID) and the Android id. Without an OAID
 * provider on the device the OAID is empty.
 */
package com.elrinor.core.utils;

import android.content.Context;
import android.provider.Settings;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static String getOAID(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
