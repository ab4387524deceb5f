/*
 * Stand-in for the HX ad SDK's SASplashAdLoadListener (com.mgmobiyt), which is not served.
 */
package com.mgmobiyt.api.splash;

public interface SASplashAdLoadListener {
    void onError(int code, String message);

    void onTimeOut();

    void onSplashAdLoad(SASplashAd ad);

    void onResourceLoad();
}
