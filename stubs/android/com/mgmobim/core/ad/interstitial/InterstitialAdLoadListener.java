/*
 * Stand-in for the MS ad SDK's InterstitialAdLoadListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.interstitial;


import com.mgmobim.core.utils.AdError;

public interface InterstitialAdLoadListener {
    void onLoadSuccess(InterstitialAd ad);

    void onRenderSuccess(InterstitialAd ad);

    void onLoadFail(AdError error);

    void onAdFail(InterstitialAd ad, AdError error, int adCacheFailNumber);
}
