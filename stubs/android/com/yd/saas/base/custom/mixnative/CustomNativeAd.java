/*
 * Stand-in for the YD mediation SDK's CustomNativeAd (com.yd.saas), which is not served. One native ad as a custom adapter hands it to the SDK.
 */
package com.yd.saas.base.custom.mixnative;

import android.content.Context;

import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;

public abstract class CustomNativeAd {
    public CustomMixNativeEventListener mEventListener;
    private final Context context;
    private final Object ad;

    public CustomNativeAd(Context context, Object ad) {
        this.context = context;
        this.ad = ad;
    }

    public Object getAd() {
        return ad;
    }

    public abstract NativeMaterial createNativeMaterial(Object object);

    public abstract void init(Object object);

    public abstract boolean isNativeExpress();

    public abstract void render(Object object, NativePrepareInfo info);

    public abstract int getC2SBiddingECPM();

    public abstract void biddingResult(boolean isWin, int ecpmLevel, int priceLevel, int reason);

    public void destroy() {
        mEventListener = null;
    }
}
