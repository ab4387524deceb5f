/*
 * Stand-in for the HX ad SDK's SASplashAdInteractionListener (com.mgmobiyt), which is not served.
 */
package com.mgmobiyt.api.splash;

public interface SASplashAdInteractionListener {
    void onAdClick();

    void onAdTimeOver();

    void onAdSkip();

    void onAdShow();
}
