/*
 * Wraps a NativeAdData as a BaseNativeAd. It exposes the data's view and integer price, relays
 * events through szClick, szDismiss and szShow, and reports auction results back to the data
 * object as key-value maps.
 */
package com.elrinor.core.natives;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorvilix.chaohaoyun.core.NativeAdData;

import java.util.HashMap;
import java.util.Map;

public class MGSZNativeAd extends BaseNativeAd<NativeAdData> {

    private final NativeAdData nativeAdData;

    public MGSZNativeAd(
            @NonNull NativeAdData adChip
    ) {
        super(adChip);
        nativeAdData = adChip;
    }

    @Override
    public int getAdEcpm() {
        // The price is used as given, with no parsing, and falls back to 0 only when the data
        // object is null.
        if (nativeAdData != null) {
            return nativeAdData.getPrice();
        }
        return 0;
    }

    @Override
    public View getAdView() {
        return nativeAdData.getAdView();
    }


    @Override
    public void setBiddingResult(boolean isBidWin, int price, int highestLossPrice, int advId) {
        Map<String, Object> map = new HashMap<>();
        // The map keys match those used by MGMMNativeAd; a win sends expected cost and highest
        // loss, and a loss sends the winner's price with the reason always 1.
        if (isBidWin) {
            //提交竞胜结果
            map.put("expectCostPrice", price);
            map.put("highestLossPrice", highestLossPrice);
            nativeAdData.sendWinNotification(map);
        } else {
            //提交竞败结果
            map.put("winPrice", price);
            map.put("lossReason", 1);
            nativeAdData.sendLossNotification(map);
        }
    }

    /**
     * The sz methods only forward to the base class event handlers for whoever drives this ad's
     * events.
     */
    public void szClick() {
        this.onClick();
    }

    public void szDismiss() {
        this.onDismiss();
    }

    public void szShow() {
        this.onShow();
    }
}
