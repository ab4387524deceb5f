/*
 * Stand-in for the MS ad SDK's SplashInteractionListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.splash;


public interface SplashInteractionListener {
    void onAdClicked();

    void onAdExposure();

    void onSkip();

    void onTick(long millisUntilFinished);

    void onAdClosed();

    void onTimeOver();
}
