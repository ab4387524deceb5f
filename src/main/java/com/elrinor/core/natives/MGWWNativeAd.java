/*
 * Wraps an express native ad and its rendered View as a BaseNativeAd. It reads eCPM from the ad
 * and forwards a win or a loss to it, and wmClick, wmDismiss and wmShow relay events into the base
 * class.
 */
package com.elrinor.core.natives;

import android.view.View;

import androidx.annotation.NonNull;

import com.mgmobimw.appsdkdex.ads.WMAdNativeExpress;

/**
 *
 *  WM sdk 原生模板广告adapter
 */
public class MGWWNativeAd extends BaseNativeAd<WMAdNativeExpress> {
    final private WMAdNativeExpress wmAdNativeExpress;
    final private View view;

    public MGWWNativeAd(@NonNull WMAdNativeExpress nativeAd, View view) {
        super(nativeAd);
        wmAdNativeExpress = nativeAd;
        this.view = view;
    }



    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public int getAdEcpm() {
        // eCPM is read only while the ad reports ready; otherwise 0 is returned.
        if(wmAdNativeExpress != null && wmAdNativeExpress.isReady()) {
            return wmAdNativeExpress.getECPM();
        }
        return 0;
    }

    @Override
    public void setBiddingResult(boolean isWin, int notifyLoss, int notifyWin, int notifyHighestLoss) {
        // 通知胜出
        if(isWin) {
            wmAdNativeExpress.sendWinNotificationWithInfo(null);
        } else {
            //通知失败
            wmAdNativeExpress.sendLossNotificationWithInfo(null);
        }
    }

    public void wmClick() {
        onClick();
    }

    public void wmDismiss() {
        onDismiss();
    }

    public void wmShow() {
        onShow();
    }
}
