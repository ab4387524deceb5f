/*
 * Shows an interstitial ad as an InterstitialDialog over the given (activity) context.
 */
package org.telrarix.ad.sdk.core.interstitial;

import android.content.Context;
import android.os.Handler;

import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class InterstitialAdView {
    private final InterstitialDialog dialog;

    public InterstitialAdView(Context context, SuperAdListener superAdListener, AdInfoDTO adInfoDTO, Handler chipHandler) {
        dialog = new InterstitialDialog(context, chipHandler, adInfoDTO, superAdListener);
    }

    public void show() {
        dialog.show();
    }
}
