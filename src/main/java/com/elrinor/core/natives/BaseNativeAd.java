/*
 * Base of a loaded native (feed) ad of one network, as the auction winner hands it to the host
 * SDK: the network's ad object, its view and eCPM, and the bidding result sent back to the network.
 * Subclasses relay the network's click, dismiss and show events through onClick, onDismiss and
 * onShow.
 */
package com.elrinor.core.natives;

import android.view.View;

public abstract class BaseNativeAd<T> {
    private final T ad;

    protected BaseNativeAd(T ad) {
        this.ad = ad;
    }

    public Object getAd() {
        return ad;
    }

    public abstract View getAdView();

    public abstract int getAdEcpm();

    public abstract void setBiddingResult(boolean isWin, int notifyLoss, int notifyWin, int notifyHighestLoss);

    /** The host SDK's bidding result, handed on to the network. */
    public void biddingResult(boolean isWin, int notifyLoss, int notifyWin, int notifyHighestLoss) {
        setBiddingResult(isWin, notifyLoss, notifyWin, notifyHighestLoss);
    }

    /** Native ads of the networks come rendered (express); none has a video URL of its own. */
    public String getVideoUrl() {
        return null;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public void destroy() {
    }

    protected void onClick() {
    }

    protected void onDismiss() {
    }

    protected void onShow() {
    }
}
