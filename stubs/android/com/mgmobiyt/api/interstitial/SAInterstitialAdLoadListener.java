/*
 * Stand-in for the HX ad SDK's SAInterstitialAdLoadListener (com.mgmobiyt), which is not served.
 */
package com.mgmobiyt.api.interstitial;

public interface SAInterstitialAdLoadListener {
    void onError(int code, String message);

    void onInterstitialAdLoad(SAInterstitialAd ad);

    void onResourceLoad();
}
