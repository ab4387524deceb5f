/*
 * Stand-in for the MANGO ad SDK's MANGOInterstitialAd (com.mango.tkex), which is not served. A load answers no fill; nothing is shown.
 */
package com.mango.tkex.sdk.api.format;

import android.app.Activity;
import android.content.Context;

import com.mango.tkex.sdk.api.MANGOBaseAd;

public class MANGOInterstitialAd extends MANGOBaseAd {
    private MANGOInterstitialListener listener;

    public MANGOInterstitialAd(Context context, String placementId) {
    }

    public void setListener(MANGOInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        noFill(error -> listener.onAdLoadFail(error));
    }

    public void show(Activity activity) {
    }
}
