/*
 * Stand-in for the YD mediation SDK's banner listener (com.yd.saas), which is not served.
 */
package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

public interface AdViewBannerListener {
    void onReceived(View view);

    void onAdFailed(YdError error);

    void onAdClick(String url);

    void onAdExposure();

    void onClosed();
}
