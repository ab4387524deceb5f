/*
 * Stand-in for the YD mediation SDK's NativeAd (com.yd.saas), which is not served: the SDK's face
 * of a native ad that a custom adapter loaded; it reads the material, eCPM and events of that
 * adapter's CustomNativeAd.
 */
package com.yd.saas.api.mixNative;

import android.view.View;

import com.yd.saas.base.custom.mixnative.CustomMixNativeEventListener;
import com.yd.saas.base.custom.mixnative.CustomNativeAd;

public class NativeAd {
    private final CustomNativeAd customAd;
    private NativeMaterial material;
    private NativeAdView adView;

    public NativeAd(CustomNativeAd customAd) {
        this.customAd = customAd;
    }

    public boolean isNativeExpress() {
        return customAd.isNativeExpress();
    }

    public NativeMaterial getAdMaterial() {
        if (material == null) material = customAd.createNativeMaterial(customAd.getAd());
        return material;
    }

    public void renderAdContainer(NativeAdView adView, View coverView) {
        this.adView = adView;
    }

    public void setNativeEventListener(final NativeEventListener listener) {
        customAd.mEventListener = new CustomMixNativeEventListener() {
            @Override
            public void onNativeAdShow() {
                listener.onAdImpressed(adView);
            }

            @Override
            public void onNativeAdClicked() {
                listener.onAdClicked(adView);
            }

            @Override
            public void onNativeAdClose() {
                listener.onAdClose(adView);
            }
        };
    }

    public int getECPM() {
        return customAd.getC2SBiddingECPM();
    }

    public void prepare(NativePrepareInfo info) {
        customAd.render(customAd.getAd(), info);
    }

    public void release() {
        customAd.destroy();
    }
}
