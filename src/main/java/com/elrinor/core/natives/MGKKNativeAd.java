/*
 * Wraps a loaded MANGONativeAd and its media view as a BaseNativeAd. It reports the ad's eCPM in
 * RMB cents and relays click, dismiss and show into the base class. The MANGO SDK takes no bid
 * notices, so the bidding result is not passed on. A destroyed flag makes destroy run once.
 */
package com.elrinor.core.natives;

import android.view.View;

import androidx.annotation.NonNull;

import com.mango.tkex.sdk.api.MANGOAdConst;
import com.mango.tkex.sdk.api.format.MANGONativeAd;

public final class MGKKNativeAd extends BaseNativeAd<MANGONativeAd> {
    private final MANGONativeAd nativeAd;
    private final View adView;
    private boolean destroyed;

    public MGKKNativeAd(@NonNull MANGONativeAd nativeAd, @NonNull View adView) {
        super(nativeAd);
        this.nativeAd = nativeAd;
        this.adView = adView;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public int getAdEcpm() {
        return destroyed ? 0 : (int) nativeAd.getMANGOAd().getEcpmInfo().getEcpm(MANGOAdConst.CURRENCY.RMB_CENT);
    }

    @Override
    public void setBiddingResult(boolean isWin, int notifyLoss, int notifyWin, int notifyHighestLoss) {
    }

    public void kyClick() {
        onClick();
    }

    public void kyDismiss() {
        onDismiss();
    }

    public void kyShow() {
        onShow();
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        super.destroy();
        nativeAd.destroy();
    }
}
