/*
 * Stand-in for the UU ad SDK's SplashInteractionListener (com.mgmobiy), which is not served.
 */
package com.mgmobiy.sdk.core.scene;

public interface SplashInteractionListener {
    void onAdShowed();

    void onAdShowFail(int code, String message);

    void onAdClicked();

    void onAdClosed();

    void onVideoStart();

    void onVideoComplete();

    void onVideoError(int code, String message);

    void onVideoSkipped();

    void onTimeOver();
}
