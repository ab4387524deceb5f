/*
 * Stand-in for the MANGO ad SDK's MANGONativeAdListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

import com.mango.tkex.sdk.api.AdError;

public interface MANGONativeAdListener {
    void onAdClick();

    void onAdClosed();

    void onAdShow();

    void onDeeplinkCallback(boolean success);

    void onShowFailed(AdError error);
}
