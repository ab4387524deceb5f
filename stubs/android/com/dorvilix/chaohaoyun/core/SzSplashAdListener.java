/*
 * Stand-in for the SZ ad SDK's SzSplashAdListener (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.api.AdError;

public interface SzSplashAdListener {
    void onAdLoadSuccess();

    void onAdCacheSuccess();

    void onSplashAdLoadFail(AdError error);

    void onSplashAdShow();

    void onSplashAdShowError(AdError error);

    void onSplashAdClick();

    void onSplashAdClose(boolean swipe);
}
