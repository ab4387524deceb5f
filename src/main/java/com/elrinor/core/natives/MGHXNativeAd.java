/*
 * Wraps a rendered SAExpressFeedAd, its view and the SAAllianceAd that loaded it as a BaseNativeAd.
 * It reports the feed ad's eCPM and relays click, dismiss and show into the base class. The HX SDK
 * takes no bid notices, so the bidding result is not passed on. A destroyed flag makes destroy run
 * once.
 */
package com.elrinor.core.natives;

import android.view.View;

import androidx.annotation.NonNull;

import com.mgmobiyt.api.SAAllianceAd;
import com.mgmobiyt.api.expressfeed.SAExpressFeedAd;

public final class MGHXNativeAd extends BaseNativeAd<SAExpressFeedAd> {
    private final SAExpressFeedAd feedAd;
    private final View adView;
    private final SAAllianceAd allianceAd;
    private boolean destroyed;

    public MGHXNativeAd(@NonNull SAExpressFeedAd feedAd, @NonNull View adView, SAAllianceAd allianceAd) {
        super(feedAd);
        this.feedAd = feedAd;
        this.adView = adView;
        this.allianceAd = allianceAd;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public int getAdEcpm() {
        if (destroyed) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(feedAd.getECPM());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void setBiddingResult(boolean isWin, int notifyLoss, int notifyWin, int notifyHighestLoss) {
    }

    public void ytClick() {
        onClick();
    }

    public void ytDismiss() {
        onDismiss();
    }

    public void ytShow() {
        onShow();
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        super.destroy();
        feedAd.destroy();
    }
}
