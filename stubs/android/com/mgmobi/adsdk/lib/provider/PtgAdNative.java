/*
 * Stand-in for the FF ad SDK's PtgAdNative (com.mgmobi.adsdk), which is not served. The load listeners.
 */
package com.mgmobi.adsdk.lib.provider;

import com.mgmobi.adsdk.lib.interf.PtgInteractionAd;
import com.mgmobi.adsdk.lib.interf.PtgNativeExpressAd;
import com.mgmobi.adsdk.lib.interf.PtgSplashAd;
import com.mgmobi.adsdk.lib.model.AdError;

public interface PtgAdNative {
    interface SplashAdListener {
        void onError(AdError error);

        void onSplashAdLoad(PtgSplashAd ad);

        void onTimeout();
    }

    interface InteractionExpressAdListener {
        void onError(AdError error);

        void onInteractionAdLoad(PtgInteractionAd ad);
    }

    interface NativeExpressAdListener {
        void onError(AdError error);

        void onNativeExpressAdLoad(PtgNativeExpressAd ad);
    }
}
