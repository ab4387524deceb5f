/*
 * Events of an interstitial ad for its caller: loaded (with a handle that shows the ad), failed,
 * clicked, shown and closed.
 */
package org.milador.april.interfaces;

import android.app.Activity;

public interface OnInterstitialAdListener {
    void onLoad(MgInterstitialAd ad);

    void onError(String message);

    void onClick();

    void onShow();

    void onClose();

    /** The loaded interstitial ad. */
    interface MgInterstitialAd {
        int getEcpm();

        void show(Activity activity);

        boolean isAdReady();
    }
}
