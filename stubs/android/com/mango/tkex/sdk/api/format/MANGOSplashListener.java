/*
 * Stand-in for the MANGO ad SDK's MANGOSplashListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

import com.mango.tkex.sdk.api.AdError;

public interface MANGOSplashListener {
    void onAdLoaded(boolean isCache);

    void onAdLoadFail(AdError error);

    void onAdLoadTimeout();

    void onAdShow();

    void onAdShowFail(AdError error);

    void onAdClick();

    void onAdClose(MANGOSplashAdExtraInfo info);

    void onDeeplinkCallback(boolean success);
}
