/*
 * Wraps a NativeAdChip with a price fixed at construction. It exposes the chip's view and that
 * price as the eCPM, relays events through mgClick, mgDismiss and mgShow, and passes auction
 * results straight to the chip.
 */
package com.elrinor.core.natives;

import android.view.View;

import androidx.annotation.NonNull;

import org.telrarix.ad.sdk.core.natives.NativeAdChip;

public class MGNativeAd extends BaseNativeAd<NativeAdChip> {
    private final NativeAdChip nativeAdChip;

    private final double price;

    public MGNativeAd(@NonNull NativeAdChip adChip,
                      double price
    ) {
        super(adChip);
        nativeAdChip = adChip;
        this.price = price;
    }

    @Override
    public View getAdView() {
        return nativeAdChip.getView();
    }

    public void mgClick() {
        this.onClick();
    }

    public void mgDismiss() {
        this.onDismiss();
    }

    public void mgShow() {
        this.onShow();
    }

    @Override
    public void setBiddingResult(boolean isBidWin, int price, int highestLossPrice, int advId) {
        // A loss sends the winning price plus a text built from advId; for example, advId 7 gives
        // "advId: 7".
        if (isBidWin) {
            //竞胜
            nativeAdChip.postBidWin(price, highestLossPrice);
        } else {
            //竞败
            nativeAdChip.postBidLoss(price, "advId: " + advId);
        }
    }

    @Override
    public int getAdEcpm() {
        // The cast truncates toward zero, so a price of 12.9 is reported as 12.
        return (int) price;
    }
}
