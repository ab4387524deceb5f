/*
 * Stand-in for the FF ad SDK's PtgInteractionAd (com.mgmobi.adsdk), which is not served. A loaded interstitial; the stand-in loads none.
 */
package com.mgmobi.adsdk.lib.interf;

import android.app.Activity;

import com.mgmobi.adsdk.lib.model.AdError;

public interface PtgInteractionAd {
    int getEcpm();

    boolean isReady();

    void destroy();

    void showInteractionAd(Activity activity);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onRenderError(AdError error);
    }
}
