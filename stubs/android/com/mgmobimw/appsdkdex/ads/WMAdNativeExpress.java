/*
 * Stand-in for the WM ad SDK's WMAdNativeExpress (com.mgmobimw), which is not served. Constructing it starts the load, which answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobimw.appsdkdex.ads;

import android.os.Handler;
import android.os.Looper;

import com.mgmobimw.common.Ilistener.XAdNativeExpressListener;
import com.mgmobimw.common.bean.WMAdSlot;

import java.util.Map;

public class WMAdNativeExpress {
    public WMAdNativeExpress(WMAdSlot slot, XAdNativeExpressListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd("no fill"));
    }

    public boolean isReady() {
        return false;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
