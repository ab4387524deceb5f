/*
 * Stand-in for the MANGO ad SDK's MANGOSplashAd (com.mango.tkex), which is not served. A load answers no fill; nothing is shown.
 */
package com.mango.tkex.sdk.api.format;

import android.content.Context;
import android.view.ViewGroup;

import com.mango.tkex.sdk.api.MANGOAdRequest;
import com.mango.tkex.sdk.api.MANGOBaseAd;

public class MANGOSplashAd extends MANGOBaseAd {
    private MANGOSplashListener listener;

    public MANGOSplashAd(Context context, String placementId) {
    }

    public void setListener(MANGOSplashListener listener) {
        this.listener = listener;
    }

    public void load(MANGOAdRequest request) {
        noFill(error -> listener.onAdLoadFail(error));
    }

    public void show(ViewGroup container) {
    }
}
