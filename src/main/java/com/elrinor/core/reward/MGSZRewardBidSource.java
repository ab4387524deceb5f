/*
 * Adapts an SzRewardAd slot to the AllBidSource contract. loadADFun keeps the bid callback and
 * AdInfoBean. After MGSZInitManager init, it builds an AdRequest for the slot, wraps it in a new
 * SzRewardAd bound to listener and starts loading. The listener turns a load success into a price
 * read from mRewardAd and a bid success, and turns a load error into a bid failure. It also relays
 * show, click, play start and end, reward, skip and close to the AdEventCallback. isReady and show
 * work on mRewardAd, and destroy drops it along with the bid callback.
 */
package com.elrinor.core.reward;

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
import com.dorvilix.chaohaoyun.core.SzRewardAd;
import com.dorvilix.chaohaoyun.core.SzRewardListener;
import com.mgmobisdk.SdkVersionProvider;
import com.mgmobisdk.api.AdError;
import com.mgmobisdk.api.AdRequest;

public final class MGSZRewardBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGSZRewardBidSource.class.getSimpleName();
    private final String slotId;
    /**
     * Optional; every forwarding method below checks it for null.
     */
    private AdEventCallback adEventCallback;
    private AdBidManager.AdBidCallback callback;
    private double price;
    /**
     * Null until loadADFun has run.
     */
    AdInfoBean adInfoBean;
    private final String appId;

    public MGSZRewardBidSource(final String appId, final String slotId) {
        this.slotId = slotId;
        this.appId = appId;
    }

    @Override
    public void loadADFun(final Context context, AdBidManager.AdBidCallback adBidCallback) {
        this.callback = adBidCallback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId,
                SdkVersionProvider.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            final AdRequest adRequest = new AdRequest.Builder().setSlotId(slotId).build();
            // mRewardAd is assigned before load() starts, so the success callback can read the
            // price from it.
            mRewardAd = new SzRewardAd(adRequest, listener);
            mRewardAd.load();
        });
    }

    private SzRewardAd mRewardAd;

    /**
     * One listener per instance, shared by every SzRewardAd this source creates.
     */
    SzRewardListener listener = new SzRewardListener() {
        @Override
        public void onRewardVerify() {
            SDKLogUtil.d(TAG, "onRewardVerify: ");
            if (adEventCallback != null) {
                adEventCallback.onReward();
            }

        }

        @Override
        public void onRewardAdClick() {
            SDKLogUtil.d(TAG, "onRewardAdClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        // A skip is reported as a dismissal, the same event used for close.
        public void onAdSkip() {
            SDKLogUtil.d(TAG, "onAdSkip: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }

        }

        @Override
        public void onRewardAdPlayStart() {
            SDKLogUtil.d(TAG, "onRewardAdPlayStart: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardVideoPlayStart();
            }
        }

        @Override
        public void onRewardAdPlayEnd() {
            SDKLogUtil.d(TAG, "onRewardAdPlayEnd: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onRewardAdClosed() {
            SDKLogUtil.d(TAG, "onRewardAdClosed: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onRewardAdShow() {
            SDKLogUtil.d(TAG, "onRewardAdShow: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        @Override
        public void onRewardAdShowError(AdError adError) {
            // A show error is logged and reported as a dismissal so the caller is not left waiting.
            SDKLogUtil.d(TAG, "onRewardAdShowError: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onRewardAdLoadSuccess() {

            // mRewardAd is null here only if destroy ran after the load began. Destroy also clears
            // callback, so in that case the result is dropped silently.
            if (mRewardAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ reward is null after load"));
                }
                return;
            }
            // Overwrites any earlier price; getPrice returns 0.0 until this runs.
            price = mRewardAd.getEcpm();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onRewardAdLoadError(AdError adError) {
            SDKLogUtil.d(TAG, "onRewardAdLoadError: ");
            if (callback != null) {
                // Only the SDK message is kept in the exception.
                callback.onError(new RuntimeException(adError.getMessage()));
            }
        }

        @Override
        public void onRewardAdLoadCached() {
            SDKLogUtil.d(TAG, "onRewardAdLoadCached: ");
        }
    };

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public void setAdEventCallback(final AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.adChip(MGSZRewardBidSource.this);
    }

    @Override
    public boolean isReady() {
        // False before a load has created the ad, after destroy, or once the ad reports itself
        // invalid.
        return mRewardAd != null && mRewardAd.isAdValid();
    }

    @Override
    public void destroy() {
        // Drops the ad and the bid callback without an SDK teardown call, so later load results go
        // nowhere.
        mRewardAd = null;
        callback = null;
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.bannerView(this);
    }

    @Override
    public void show(final Activity activity, final ViewGroup container) {
        // Only the activity is used; the container is ignored.
        mRewardAd.show(activity);
    }

    @Override
    public String getAdName() {
        return TAG;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }
}
