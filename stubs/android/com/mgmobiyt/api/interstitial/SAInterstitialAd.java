/*
 * Stand-in for the HX ad SDK's SAInterstitialAd (com.mgmobiyt), which is not served. A loaded interstitial; the stand-in loads none.
 */
package com.mgmobiyt.api.interstitial;

public interface SAInterstitialAd {
    String getECPM();

    void destroy();

    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);
}
