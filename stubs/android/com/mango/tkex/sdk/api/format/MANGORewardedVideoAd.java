/*
 * Stand-in for the MANGO ad SDK's MANGORewardedVideoAd (com.mango.tkex), which is not served. A load answers no fill; nothing is shown.
 */
package com.mango.tkex.sdk.api.format;

import android.app.Activity;
import android.content.Context;

import com.mango.tkex.sdk.api.MANGOBaseAd;

public class MANGORewardedVideoAd extends MANGOBaseAd {
    private MANGORewardVideoListener listener;

    public MANGORewardedVideoAd(Context context, String placementId) {
    }

    public void setListener(MANGORewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        noFill(error -> listener.onAdLoadFail(error));
    }

    public void show(Activity activity) {
    }
}
