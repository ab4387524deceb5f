/*
 * Contract for one ad network source that can bid. It loads an ad and reports its price through an
 * AdBidManager callback, exposes its report bean and price, shows an ad or yields a view, and
 * forwards user events through AdEventCallback.
 */
package com.elrinor.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.utils.model.AdInfoBean;

public interface AllBidSource {
    public interface AllSourceFactory<T extends AllBidSource> {
        public T create();
    }

    public interface AdEventCallback {
        void onClick();

        void onShow();

        void onDismiss();

        void onReward();

        void onRewardVideoPlayStart();

        void onRewardedVideoAdPlayEnd();
    }

    boolean isReady();

    void setAdEventCallback(AdEventCallback callback);

    void show(Activity activity, ViewGroup container);

    View getBannerView();

    void loadADFun(Context context, AdBidManager.AdBidCallback listener);

    AdInfoBean adInfoBean();

    String getAdName();

    double getPrice();

    String getSlotId();

    Object adChip();

    /**
     * Used as the cancel action for losing or unanswered bids.
     */
    void destroy();
}
