/*
 * Wraps an SzSplashAd as a bid source for one splash slot. loadADFun records the bid callback and
 * AdInfoBean, then, after MGSZInitManager finishes, creates the SzSplashAd and starts its load.
 * mSplashAdListener turns the outcome into onSuccess with the ad's own price or into onError.
 * After a win, show hands the container to the same SzSplashAd, and show, click and close events
 * are passed to the AdEventCallback.
 */
package com.elrinor.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGSZInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.dorvilix.chaohaoyun.core.SzSplashAd;
import com.dorvilix.chaohaoyun.core.SzSplashAdListener;
import com.mgmobisdk.SdkVersionProvider;
import com.mgmobisdk.api.AdError;
import com.mgmobisdk.api.AdRequest;

public final class MGSZSplashBidSource implements AllBidSource {
    /**
     * getAdName returns this, e.g. "MgSDK_BID MGSZSplashBidSource".
     */
    private final String TAG = "MgSDK_BID " + MGSZSplashBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;
    /**
     * Assigned when the load starts, not on success; isReady() also needs loaded, which only a
     * successful load sets. destroy sets it back to null.
     */
    private SzSplashAd splashAd;
    private boolean loaded;
    private double price;
    AdInfoBean adInfoBean;
    /**
     * Replaced on each loadADFun and cleared by destroy, so load results after destroy are
     * dropped.
     */
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    public MGSZSplashBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.chip(this);
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.bannerView(this);
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        loaded = false;
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId, SdkVersionProvider.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // The request is built only inside the init callback, after the SDK reports it is
        // initialised.
        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            AdRequest request = new AdRequest.Builder()
                    .setSlotId(slotId)
                    .build();
            // The listener reads splashAd when load events arrive, so the field is assigned here
            // before load() is called.
            splashAd = new SzSplashAd(request, mSplashAdListener, 5000L);
            splashAd.load();
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        SDKLogUtil.d(TAG, "show: ");
        // Expects a prior load; after destroy splashAd is null.
        splashAd.show(container);
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        splashAd = null;
        callback = null;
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
        return splashAd != null && loaded;
    }

    private final SzSplashAdListener mSplashAdListener = new SzSplashAdListener() {
        @Override
        public void onAdLoadSuccess() {
            // splashAd is null here if destroy ran before the load finished, and that case is
            // reported as an error instead of a bid.
            if (splashAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ splash is null after load"));
                }
                return;
            }
            SDKLogUtil.d(TAG, "--LoadSuc:" + splashAd.getAdId() + " " + splashAd.getPrice());
            // The price comes straight from the ad object with no parsing, e.g. a getPrice() of
            // 8.0 bids 8.0.
            price = splashAd.getPrice();
            loaded = true;
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onAdCacheSuccess() {
            SDKLogUtil.d(TAG, "onAdCacheSuccess: ");
            // 广告缓存成功
        }

        @Override
        public void onSplashAdLoadFail(AdError error) {
            SDKLogUtil.d(TAG, "onSplashAdLoadFail: ");
            if(callback != null) {
                callback.onError(new RuntimeException(error.getMessage()));
            }
            // 物料拉取失败
        }

        @Override
        public void onSplashAdShow() {
            SDKLogUtil.d(TAG, "onSplashAdShow: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
            // 物料展示成功展示
        }

        @Override
        public void onSplashAdShowError(AdError error) {
            SDKLogUtil.d(TAG, "onSplashAdShowError: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
            // 物料展示失败
        }

        @Override
        public void onSplashAdClick() {
            SDKLogUtil.d(TAG, "onSplashAdClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
            // 物料被用户点击
        }

        // Reports onDismiss whether or not the close was a swipe; the swipe flag is not read.
        @Override
        public void onSplashAdClose(boolean swipe) {
            SDKLogUtil.d(TAG, "onSplashAdClose: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }
    };

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
