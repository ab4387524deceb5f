/*
 * Stand-in for the MANGO ad SDK's MANGONative (com.mango.tkex), which is not served. A load answers no fill.
 */
package com.mango.tkex.sdk.api.format;

import android.content.Context;

import com.mango.tkex.sdk.api.MANGOBaseAd;

public class MANGONative extends MANGOBaseAd {
    private MANGONativeLoadListener listener;

    public MANGONative(Context context, String placementId) {
    }

    public void setListener(MANGONativeLoadListener listener) {
        this.listener = listener;
    }

    public void load() {
        noFill(error -> listener.onAdLoadFail(error));
    }
}
