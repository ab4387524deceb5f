/*
 * Stand-in for the MS ad SDK's SplashAdLoadListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.splash;


import com.mgmobim.core.utils.AdError;

public interface SplashAdLoadListener {
    void onLoadFail(AdError error);

    void onAdFail(ISplashAd ad, AdError error, int code);

    void onLoadSuccess(ISplashAd ad);

    void onRenderSuccess(ISplashAd ad);
}
