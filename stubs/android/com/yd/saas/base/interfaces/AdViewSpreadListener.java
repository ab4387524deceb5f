/*
 * Stand-in for the YD mediation SDK's splash ("spread") listener (com.yd.saas), which is not served.
 */
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewSpreadListener {
    void onAdReady();

    void onAdDisplay();

    void onAdFailed(YdError error);

    void onAdClick(String url);

    void onAdClose();
}
