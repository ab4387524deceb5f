/*
 * Stand-in for the YD mediation SDK's YdBanner (com.yd.saas), which is not served: requests a banner
 * slot through its adapters and hands on the winner's view and events.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.View;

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
                    post(YdBanner.this::onAdShown);
                }

                @Override
                public void onBannerAdClicked() {
                    post(YdBanner.this::onAdClicked);
                }

                @Override
                public void onBannerAdClose() {
                    post(YdBanner.this::onAdClosed);
                }
            };
            adapter.loadCustomNetworkAd(context, YdConfig.getInstance().slotParams(key), new HashMap<>());
        });
    }

    public int getECPM() {
        return ecpm();
    }

    public void destroy() {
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
        listener.onReceived(adapter.getBannerView());
    }

    @Override
    protected void onNetworkLoaded(View view) {
        listener.onReceived(view);
    }

    @Override
    protected void onFailed(YdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onAdShown() {
        listener.onAdExposure();
    }

    @Override
    protected void onAdClicked() {
        listener.onAdClick("");
    }

    @Override
    protected void onAdClosed() {
        listener.onClosed();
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
