/*
 * Stand-in for the FF ad SDK's PtgNativeExpressAd (com.mgmobi.adsdk), which is not served. A loaded banner; the stand-in loads none.
 */
package com.mgmobi.adsdk.lib.interf;

import android.view.View;

import com.mgmobi.adsdk.lib.model.AdError;

public interface PtgNativeExpressAd {
    int getEcpm();

    boolean isReady();

    void destroy();

    void render();

    View getExpressAdView();

    void setExpressInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();

        void onRenderFail(AdError error);

        void onRenderSuccess(View view);
    }
}
