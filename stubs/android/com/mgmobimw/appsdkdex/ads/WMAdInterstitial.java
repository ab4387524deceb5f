/*
 * Stand-in for the WM ad SDK's WMAdInterstitial (com.mgmobimw), which is not served. A load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobimw.appsdkdex.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mgmobimw.common.Ilistener.XAdInterstitialListener;
import com.mgmobimw.common.bean.WMAdSlot;

public class WMAdInterstitial {
    private final XAdInterstitialListener listener;

    public WMAdInterstitial(WMAdSlot slot, XAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd("no fill"));
    }

    public int getECPM() {
        return 0;
    }

    public void show(Activity activity) {
    }
}
