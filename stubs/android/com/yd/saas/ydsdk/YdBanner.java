/*
 * Stand-in for the YD mediation SDK's YdBanner (com.yd.saas), which is not served: requests a banner
 * slot through its custom adapter and hands on the adapter's view and events.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.custom.banner.CustomBannerAdapter;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.HashMap;

public class YdBanner extends YdSlot<CustomBannerAdapter> {
    private final Context context;
    private final String key;
    private final AdViewBannerListener listener;

    private YdBanner(Builder builder) {
        context = builder.context;
        key = builder.key;
        listener = builder.listener;
    }

    public void requestBanner() {
        request("banner", () -> {
            adapter.mImpressionEventListener = new CustomBannerAdapter.ImpressionEventListener() {
                @Override
                public void onBannerAdShow() {
                    post(listener::onAdExposure);
                }

                @Override
                public void onBannerAdClicked() {
                    post(() -> listener.onAdClick(""));
                }

                @Override
                public void onBannerAdClose() {
                    post(listener::onClosed);
                }
            };
            adapter.loadCustomNetworkAd(context, YdConfig.getInstance().slotParams(key), new HashMap<>());
        });
    }

    public int getECPM() {
        return adapter == null ? 0 : adapter.getECPM();
    }

    public void destroy() {
        release();
    }

    @Override
    protected void onLoaded() {
        listener.onReceived(adapter.getBannerView());
    }

    @Override
    protected void onFailed(YdError error) {
        listener.onAdFailed(error);
    }

    public static class Builder {
        private final Context context;
        private String key;
        private AdViewBannerListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setExpressWidth(int width) {
            return this;
        }

        public Builder setExpressHeight(int height) {
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener listener) {
            this.listener = listener;
            return this;
        }

        public YdBanner build() {
            return new YdBanner(this);
        }
    }
}
