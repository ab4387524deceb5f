/*
 * Stand-in for the MS ad SDK's RewardAdLoadListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.reward;


import com.mgmobim.core.utils.AdError;

public interface RewardAdLoadListener {
    void onLoadFail(AdError error);

    void onAdFail(RewardVideoAd ad, AdError error, int code);

    void onLoadSuccess(RewardVideoAd ad);

    void onRenderSuccess(RewardVideoAd ad);
}
