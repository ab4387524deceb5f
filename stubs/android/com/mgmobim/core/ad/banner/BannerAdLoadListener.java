/*
 * Stand-in for the MS ad SDK's BannerAdLoadListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.banner;


import com.mgmobim.core.utils.AdError;

public interface BannerAdLoadListener {
    void onLoadFail(AdError error);

    void onAdFail(IBannerAd ad, AdError error, int code);

    void onLoadSuccess(IBannerAd ad);

    void onRenderSuccess(IBannerAd ad);
}
