/*
 * Stand-in for the YD mediation SDK's NativeLoadListener (com.yd.saas), which is not served.
 */
package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

public interface NativeLoadListener {
    void onNativeAdLoaded(NativeAd nativeAd);

    void onAdFailed(YdError error);
}
