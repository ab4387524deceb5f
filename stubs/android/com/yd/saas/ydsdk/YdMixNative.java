/*
 * Stand-in part of the YD mediation SDK (com.yd.saas), which is not served: one native slot
 * request, answered with the native ad that the slot's custom adapter hands over.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.View;

import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.base.custom.mixnative.CustomMixNativeHandler;
import com.yd.saas.base.custom.mixnative.CustomNativeAd;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

public class YdMixNative extends YdSlot<CustomMixNativeHandler> {
    private final Context context;
    private final String key;
    private final NativeLoadListener listener;
    private volatile CustomNativeAd loaded;

    public YdMixNative(Context context, String key, NativeLoadListener listener) {
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    public void request() {
        request("native", () -> {
            final CustomMixNativeHandler handler = adapter;
            handler.mNativeAdReceiver = ad -> {
                loaded = ad;
                handler.mLoadListener.onAdDataLoaded();
            };
            handler.loadExpress(context, YdConfig.getInstance().slotParams(key), -1, -1);
        });
    }

    @Override
    protected void onLoaded() {
        listener.onNativeAdLoaded(new NativeAd(loaded));
    }

    @Override
    protected void onFailed(YdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected Context context() {
        return context;
    }

    @Override
    protected String key() {
        return key;
    }

    /** No network adapter serves native slots. */
    @Override
    protected void onNetworkLoaded(View view) {
    }

    @Override
    protected void onAdShown() {
    }

    @Override
    protected void onAdClicked() {
    }

    @Override
    protected void onAdClosed() {
    }
}
