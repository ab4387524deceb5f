/*
 * Stand-in for the YD mediation SDK's YdInterstitial (com.yd.saas), which is not served: requests an
 * interstitial slot through its custom adapter, shows the winner and hands on its events.
 */
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;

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
                    post(listener::onAdDisplay);
                }

                @Override
                public void onInterstitialAdClicked() {
                    post(() -> listener.onAdClick(""));
                }

                @Override
                public void onInterstitialAdClose() {
                    post(listener::onAdClosed);
                }
            };
            adapter.loadCustomNetworkAd(context, YdConfig.getInstance().slotParams(key), new HashMap<>());
        });
    }

    public int getEcpm() {
        return adapter == null ? 0 : adapter.getECPM();
    }

    public boolean isReady() {
        return ready && adapter != null;
    }

    public void show() {
        show(context instanceof Activity ? (Activity) context : null);
    }

    public void show(Activity activity) {
        if (isReady()) {
            ready = false;
            adapter.show(activity);
        }
    }

    public void destroy() {
        ready = false;
        release();
    }

    @Override
    protected void onLoaded() {
        ready = true;
        listener.onAdReady();
    }

    @Override
    protected void onFailed(YdError error) {
        listener.onAdFailed(error);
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
