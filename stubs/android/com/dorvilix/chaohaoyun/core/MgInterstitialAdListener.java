/*
 * Stand-in for the SZ ad SDK's MgInterstitialAdListener (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.api.AdError;

public interface MgInterstitialAdListener {
    void onInterstitialAdLoadSuccess();

    void onInterstitialAdLoadError(AdError error);

    void onInterstitialAdLoadCached();

    void onInterstitialAdShow();

    void onInterstitialAdPlayEnd();

    void onInterstitialAdClosed();

    void onInterstitialAdClick();

    void onInterstitialAdShowError(AdError error);
}
