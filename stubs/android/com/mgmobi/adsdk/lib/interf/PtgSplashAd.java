/*
 * Stand-in for the FF ad SDK's PtgSplashAd (com.mgmobi.adsdk), which is not served. A loaded splash ad; the stand-in loads none.
 */
package com.mgmobi.adsdk.lib.interf;

import android.view.ViewGroup;

import com.mgmobi.adsdk.lib.model.AdError;

public interface PtgSplashAd {
    int getEcpm();

    boolean isReady();

    void destroy();

    void showAd(ViewGroup container);

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdSkip();

        void onAdTimeOver();

        void onRenderError(AdError error);

        void onRenderSuccess();
    }
}
