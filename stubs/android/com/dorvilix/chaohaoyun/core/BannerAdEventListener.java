/*
 * Stand-in for the SZ ad SDK's BannerAdEventListener (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.api.AdError;

public interface BannerAdEventListener {
    void onBannerAdClick();

    void onBannerAdClosed();

    void onBannerAdLoadError(AdError error);

    void onBannerAdLoadSuccess();

    void onBannerAdShow();

    void onBannerAdShowError(AdError error);
}
