/*
 * Stand-in for the SZ ad SDK's SzRewardListener (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.api.AdError;

public interface SzRewardListener {
    void onRewardVerify();

    void onRewardAdClick();

    void onAdSkip();

    void onRewardAdPlayStart();

    void onRewardAdPlayEnd();

    void onRewardAdClosed();

    void onRewardAdShow();

    void onRewardAdShowError(AdError error);

    void onRewardAdLoadSuccess();

    void onRewardAdLoadError(AdError error);

    void onRewardAdLoadCached();
}
