/*
 * Wraps a loaded FeedAd and its rendered View as a BaseNativeAd. It reports the feed's price as
 * eCPM, sends bid win or loss to the SDK, and relays click, dismiss and show into the base class.
 * A destroyed flag makes destroy run once and turns later price and bid calls into no-ops.
 */
package com.elrinor.core.natives;

import android.view.View;

import androidx.annotation.NonNull;

import com.mgmobiy.sdk.core.scene.FeedAd;

/**
 * UU SDK native lifecycle adapter.
 */
public final class MGUUNativeAd extends BaseNativeAd<FeedAd> {
    private final FeedAd feedAd;
    private final View adView;
    private boolean destroyed;

    public MGUUNativeAd(@NonNull FeedAd feedAd, @NonNull View adView) {
        super(feedAd);
        this.feedAd = feedAd;
        this.adView = adView;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public int getAdEcpm() {
        // Once destroyed, the eCPM reads as 0 without touching the released FeedAd.
        return destroyed ? 0 : feedAd.getPrice();
    }

    @Override
    public void setBiddingResult(boolean isWin, int notifyLoss, int notifyWin, int notifyHighestLoss) {
        if (destroyed) {
            return;
        }
        if (isWin) {
            // Negative prices are raised to 0, so a notifyWin of -5 is sent as 0.
            // notifyHighestLoss is not used, and a loss is always sent with code 1.
            feedAd.bidWin("other", Math.max(notifyWin, 0));
        } else {
            feedAd.bidLoss(1, "other", Math.max(notifyLoss, 0));
        }
    }

    public void uuClick() {
        onClick();
    }

    public void uuDismiss() {
        onDismiss();
    }

    public void uuShow() {
        onShow();
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        // The flag is set before releasing, so a repeated destroy returns early. The base class is
        // torn down before the FeedAd itself.
        destroyed = true;
        super.destroy();
        feedAd.destroy();
    }
}
