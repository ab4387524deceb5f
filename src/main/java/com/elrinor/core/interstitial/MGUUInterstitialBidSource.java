/*
 * Turns one interstitial slot of the com.mgmobiy SDK (YoMoreAd) into an AllBidSource. loadADFun
 * records the bid callback and an AdInfoBean, waits for MGUUInitManager, and then asks YoMoreAd to
 * load interstitials into interstitialLoadListener. That listener gets a list of ads, keeps only
 * the first, and reports its price as the bid, while a missing ad or an SDK failure becomes onError.
 * Unlike the load path, the interaction listener is attached only at show() time, after the ad is
 * confirmed showable. It maps shown, clicked, closed, skipped and show-failed events onto the
 * AdEventCallback.
 */
package com.elrinor.core.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGUUInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobiy.sdk.core.AdParams;
import com.mgmobiy.sdk.core.YoMoreAd;
import com.mgmobiy.sdk.core.scene.InterstitialAd;
import com.mgmobiy.sdk.core.scene.InterstitialInteractionListener;
import com.mgmobiy.sdk.core.scene.InterstitialLoadListener;
import com.mgmobiy.sdk.core.scene.base.BaseAd;

import java.util.List;

public class MGUUInterstitialBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    /**
     * Remains 0.0 until onLoaded accepts an ad.
     */
    private double price;

    /**
     * Fully qualified so it names the SDK scene type directly; it is set only in onLoaded and
     * cleared by destroy().
     */
    private com.mgmobiy.sdk.core.scene.InterstitialAd interstitialAd;

    private AdEventCallback adEventCallback;
    /**
     * Holds the callback from the latest loadADFun; both load outcomes report into it.
     */
    private AdBidManager.AdBidCallback callback;

    public MGUUInterstitialBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.adChip(this);
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.getBannerView(this);
    }


    /**
     * Rebuilt on each loadADFun call with the uu channel and the SDK version name.
     */
    AdInfoBean adInfoBean;


    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // Saved before the asynchronous init so interstitialLoadListener can reach this request's
        // callback.
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.uu, appId, YoMoreAd.getSdkVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        MGUUInitManager.getInstance().initSDK(context, appId, () -> {
            // The params carry only the ad id.
            AdParams adParams = AdParams.newBuilder().setAdId(slotId).build();
            // The Context is passed through without a cast, so an Activity is not required for
            // loading.
            YoMoreAd.loadInterstitialAd(context, adParams, interstitialLoadListener);
        });

    }

    /**
     * Delivers the load result for every loadADFun call on this instance.
     */
    private InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener() {
        @Override
        public void onLoaded(List<InterstitialAd> list) {
            SDKLogUtil.d(TAG, "onLoaded");
            // A null list, an empty list and a null first entry are all treated the same way: one
            // onError and no price change.
            if (list == null || list.isEmpty() || list.get(0) == null) {
                if (callback != null) {
                    callback.onError(new RuntimeException("UU interstitial returned no ad"));
                }
                return;
            }
            // Only the first ad is kept; any further entries in the list are ignored.
            interstitialAd = list.get(0);
            if (interstitialAd != null) {
                // The price comes straight from the ad, for example 8.0 becomes the bid passed to
                // onSuccess.
                price = interstitialAd.getPrice();
                if (callback != null) {
                    callback.onSuccess(price);
                }
            }
        }

        @Override
        public void onFail(int i, String s) {
            // The numeric code only reaches the log; the callback's exception carries just the
            // message text.
            SDKLogUtil.d(TAG, "onFail" + i + "msg:" + s);
            if (callback != null) {
                callback.onError(new RuntimeException(s));
            }
        }
    };

    @Override
    public void show(Activity activity, ViewGroup container) {
        BaseAd ad = interstitialAd;
        // Returns silently, with no event, when there is no ad or the SDK reports it cannot be
        // shown, so callers that wait for onShow or onDismiss get neither.
        if (ad == null || !ad.isCanShow()) {
            return;
        }
        // Attached on every show, replacing any earlier listener; adEventCallback is read when
        // each event fires.
        interstitialAd.setInteractionListener(new InterstitialInteractionListener() {
            @Override
            public void onAdShowed() {
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
                SDKLogUtil.d(TAG, "onAdShowed");
            }

            @Override
            public void onAdShowFail(int i, String s) {
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
                SDKLogUtil.d(TAG, "onAdShowFail" + i + "msg:" + s);
            }

            @Override
            public void onVideoStart() {
                SDKLogUtil.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoComplete() {
                SDKLogUtil.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError(int i, String s) {
                SDKLogUtil.d(TAG, "onVideoError" + i + "msg:" + s);
            }

            @Override
            public void onVideoSkipped() {
                SDKLogUtil.d(TAG, "onVideoSkipped");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onAdClosed() {
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
                SDKLogUtil.d(TAG, "onAdClosed");
            }

            @Override
            public void onAdClicked() {
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
                SDKLogUtil.d(TAG, "onAdClicked");
            }
        });

        // Reached only after the readiness check above.
        interstitialAd.show(activity);
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public String getAdName() {
        return TAG;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null;
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
