/*
 * Stand-in for the MANGO ad SDK's MANGONativeLoadListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

import com.mango.tkex.sdk.api.AdError;

public interface MANGONativeLoadListener {
    void onAdLoaded(MANGONativeAd ad);

    void onAdLoadFail(AdError error);
}
