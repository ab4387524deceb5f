/*
 * Stand-in for the MANGO ad SDK's MANGOBannerListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

import com.mango.tkex.sdk.api.AdError;

public interface MANGOBannerListener {
    void onAdLoaded();

    void onAdLoadFail(AdError error);

    void onAdClose();

    void onAdShow();

    void onAdClick();

    void onDeeplinkCallback(boolean success);
}
