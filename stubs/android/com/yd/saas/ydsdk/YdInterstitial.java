/*
 * Stand-in for the YD mediation SDK's YdInterstitial (com.yd.saas), which is not served: requests an
 * interstitial slot through its adapters, shows the winner and hands on its events.
 */
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.HashMap;

public class YdInterstitial extends YdSlot<CustomInterstitialAdapter> {
    private final Context context;
    private final String key;
    private final AdViewInterstitialListener listener;
    private boolean ready;

    private YdInterstitial(Builder builder) {
        context = builder.context;
        key = builder.key;
        listener = builder.listener;
    }

    public void requestInterstitial() {
        ready = false;
        request("interstitial", () -> {
            adapter.mImpressionEventListener = new CustomInterstitialAdapter.ImpressionEventListener() {
                @Override
                public void onInterstitialAdShow() {
                    post(YdInterstitial.this::onAdShown);
                }

                @Override
                public void onInterstitialAdClicked() {
                    post(YdInterstitial.this::onAdClicked);
                }

                @Override
                public void onInterstitialAdClose() {
                    post(YdInterstitial.this::onAdClosed);
                }
            };
            adapter.loadCustomNetworkAd(context, YdConfig.getInstance().slotParams(key), new HashMap<>());
        });
    }

    public int getEcpm() {
        return ecpm();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        show(context instanceof Activity ? (Activity) context : null);
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        if (network instanceof AdViewInterstitialAdapter) {
            ((AdViewInterstitialAdapter) network).showInterstitial(activity);
        } else if (adapter != null) {
            adapter.show(activity);
        }
    }

    public void destroy() {
        ready = false;
        release();
    }

    @Override
    protected Context context() {
        return context;
    }

    @Override
    protected String key() {
        return key;
    }

    @Override
    protected void onLoaded() {
        ready = true;
        listener.onAdReady();
    }

    @Override
    protected void onNetworkLoaded(View view) {
        onLoaded();
    }

    @Override
    protected void onFailed(YdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onAdShown() {
        listener.onAdDisplay();
    }

    @Override
    protected void onAdClicked() {
        listener.onAdClick("");
    }

    @Override
    protected void onAdClosed() {
        listener.onAdClosed();
    }

    public static class Builder {
        private final Context context;
        private String key;
        private AdViewInterstitialListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public YdInterstitial build() {
            return new YdInterstitial(this);
        }
    }
}
