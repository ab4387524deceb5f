/*
 * Stand-in for the WM ad SDK's XAdInterstitialListener (com.mgmobimw), which is not served.
 */
package com.mgmobimw.common.Ilistener;

public interface XAdInterstitialListener {
    void onAdRequest();

    void onNoAd(String message);

    void onAdClose();

    void onExposure();

    void onClick();
}
