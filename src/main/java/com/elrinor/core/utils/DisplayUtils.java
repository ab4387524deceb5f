/*
 * Screen measures for ad sizes.
 */
package com.elrinor.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts the screen width from pixels to dp by dividing by the density and dropping the
 * fraction, so 1080 px at density 2.75 gives 392.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
