/*
 * Stand-in for the MANGO ad SDK's MANGONativeAd (com.mango.tkex), which is not served. A loaded native ad; the stand-in loads none.
 */
package com.mango.tkex.sdk.api.format;

import android.content.Context;
import android.view.View;

import com.mango.tkex.sdk.api.MANGOBaseAd;

public class MANGONativeAd extends MANGOBaseAd {
    public void setListener(MANGONativeAdListener listener) {
    }

    public View getMediaView(Context context, MANGONativeAdMediaViewListener listener) {
        return new View(context);
    }

    public void registerAdView(View adView, View closeView, View ctaView, View imageView, View clickView) {
    }
}
