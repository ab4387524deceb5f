/*
 * Stand-in for the YD mediation SDK's interstitial listener (com.yd.saas), which is not served.
 */
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdFailed(YdError error);

    void onAdClick(String url);

    void onAdDisplay();

    void onAdClosed();
}
