/*
 * Stand-in for the MANGO ad SDK's MANGORewardVideoListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

import com.mango.tkex.sdk.api.AdError;

public interface MANGORewardVideoListener {
    void onAdLoaded();

    void onAdLoadFail(AdError error);

    void onAdClick();

    void onAdClose();

    void onDeeplinkCallback(boolean success);

    void onAdReward();

    void onAdPlayStart();

    void onAdPlayEnd();

    void onAdPlayFailed(AdError error);
}
