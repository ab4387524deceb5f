/*
 * Stand-in for the YD mediation SDK's splash ad, YdSpread (com.yd.saas), which is not served:
 * requests a splash slot through its adapters, shows the winner in the container once it has
 * loaded and hands on its events.
 */
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.HashMap;

public class YdSpread extends YdSlot<CustomSpreadAdapter> {
    private final Activity activity;
    private final String key;
    private final ViewGroup container;
    private final AdViewSpreadListener listener;

    private YdSpread(Builder builder) {
        activity = builder.activity;
        key = builder.key;
        container = builder.container;
        listener = builder.listener;
    }

    public void requestSpread() {
        request("spread", () -> {
            adapter.mImpressionListener = new CustomSpreadAdapter.ImpressionListener() {
                @Override
                public void onSplashAdShow() {
                    post(YdSpread.this::onAdShown);
                }

                @Override
                public void onSplashAdClicked() {
                    post(YdSpread.this::onAdClicked);
                }

                @Override
                public void onSplashAdDismiss() {
                    post(YdSpread.this::onAdClosed);
                }
            };
            adapter.loadCustomNetworkAd(activity, YdConfig.getInstance().slotParams(key), new HashMap<>());
        });
    }

    public int getEcpm() {
        return ecpm();
    }

    public void destroy() {
        release();
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    protected String key() {
        return key;
    }

    @Override
    protected void onLoaded() {
        if (adapter.isAdReady()) {
            listener.onAdReady();
            adapter.show(container);
        } else {
            listener.onAdFailed(YdError.create(103, "ad not ready"));
        }
    }

    @Override
    protected void onNetworkLoaded(View view) {
        listener.onAdReady();
        ((AdViewSpreadAdapter) network).showSpread(container);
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
        listener.onAdClose();
    }

    public static class Builder {
        private final Activity activity;
        private String key;
        private ViewGroup container;
        private AdViewSpreadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.listener = listener;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(this);
        }
    }
}
