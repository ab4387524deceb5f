/*
 * Stand-in for the YD mediation SDK's CustomMixNativeEventListener (com.yd.saas), which is not served.
 */
package com.yd.saas.base.custom.mixnative;

public interface CustomMixNativeEventListener {
    void onNativeAdShow();

    void onNativeAdClicked();

    void onNativeAdClose();
}
