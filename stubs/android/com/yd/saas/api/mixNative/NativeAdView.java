/*
 * Stand-in for the YD mediation SDK's NativeAdView (com.yd.saas), which is not served. The container that a native ad is rendered into.
 */
package com.yd.saas.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
