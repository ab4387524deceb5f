/*
 * Stand-in for the MANGO ad SDK's MANGOInterstitialListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

import com.mango.tkex.sdk.api.AdError;

public interface MANGOInterstitialListener {
    void onAdLoaded();

    void onAdLoadFail(AdError error);

    void onAdShow();

    void onDeeplinkCallback(boolean success);

    void onAdShowFail(AdError error);

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdClose();

    void onAdClick();
}
