/*
 * Stand-in for AMap's map set-up (com.amap.api.maps). The served 3D map jar draws with native code
 * and a device's GPU, so the map here is a plain one (MapView); it keeps the user's privacy
 * answers as the real one must have them before a map is made.
 */
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown, privacyContained, privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isShown, boolean isContained) {
        privacyShown = isShown;
        privacyContained = isContained;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgreed) {
        privacyAgreed = isAgreed;
    }
}
