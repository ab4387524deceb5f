/*
 * Stand-in for the HX ad SDK's SAInterstitialAdInteractionListener (com.mgmobiyt), which is not served.
 */
package com.mgmobiyt.api.interstitial;

public interface SAInterstitialAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdError(int code, String message);

    void onSkippedVideo();

    void onAdDismiss();
}
