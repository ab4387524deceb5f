/*
 * Stand-in for the YD mediation SDK's CustomMixNativeHandler (com.yd.saas), which is not served. The custom native adapter base: it hands its loaded ad to the SDK through onNativeAdLoaded.
 */
package com.yd.saas.base.custom.mixnative;

import android.content.Context;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

public abstract class CustomMixNativeHandler extends CustomBaseAdapter {
    public interface NativeAdReceiver {
        void onNativeAdLoaded(CustomNativeAd ad);
    }

    public NativeAdReceiver mNativeAdReceiver;

    public abstract void loadExpress(Context context, Map<String, Object> params, float width, float height);

    public abstract void loadNative(Context context, Map<String, Object> params);

    public void onNativeAdLoaded(CustomNativeAd ad) {
        if (mNativeAdReceiver != null) mNativeAdReceiver.onNativeAdLoaded(ad);
    }
}
