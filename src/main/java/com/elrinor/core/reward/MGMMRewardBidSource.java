/*
 * Adapts a reward video from the AdSdk reward API to the AllBidSource contract. loadADFun saves
 * the bid callback and AdInfoBean. After MGMMInitManager init, it builds an MgmsAdSlot and a
 * RewardVideoEventLoader that reports to adEventListener. Loading and rendering are reported
 * separately: onLoadSuccess stores the ad and its eCPM and tells the bid manager, while
 * onRenderSuccess attaches the interaction listener that relays exposure, reward, click and close
 * to the AdEventCallback. isReady and show use the stored rewardVideoAd; destroy only drops
 * references.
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
import com.elrinor.core.utils.init.MGMMInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobim.core.AdSdk;
import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.ad.reward.RewardAdLoadListener;
import com.mgmobim.core.ad.reward.RewardInteractionListener;
import com.mgmobim.core.ad.reward.RewardVideoAd;
import com.mgmobim.core.ad.reward.RewardVideoEventLoader;
import com.mgmobim.core.utils.AdError;

import java.util.Map;

public final class MGMMRewardBidSource implements AllBidSource {
    /**
     * Uses the class literal rather than getClass(); the class is final, so both give the same
     * name.
     */
    private final String TAG = "MgSDK_BID " + MGMMRewardBidSource.class.getSimpleName();
    private final String slotId;
    private final String appId;

    public MGMMRewardBidSource(final String appId, final String slotId) {
        this.slotId = slotId;
        this.appId = appId;
    }

    /**
     * Cleared by destroy, after which late load results reach no one.
     */
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;

    @Override
    public void loadADFun(final Context context, AdBidManager.AdBidCallback adBidCallback) {
        this.callback = adBidCallback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.ms, appId, AdSdk.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGMMInitManager.getInstance().initSDK(context, appId, () -> {
            // Requests a single ad for the slot with the skip button left visible.
            final MgmsAdSlot adSlot = new MgmsAdSlot.Builder().setPid(slotId).setFetchCount(1).setIsHideSkipBtn(false).build();
            // The loader is only a local; the loaded ad is kept through onLoadSuccess, not through
            // this object.
            final RewardVideoEventLoader rewardVideoAdEventLoader = new RewardVideoEventLoader(context, adSlot, adEventListener);
            rewardVideoAdEventLoader.loadAd();
        });

    }

    private RewardVideoAd rewardVideoAd;

    private final RewardAdLoadListener adEventListener = new RewardAdLoadListener() {
        @Override
        public void onLoadFail(AdError adError) {
            SDKLogUtil.e(TAG, "onLoadFail: " + adError.getMessage());
            if (callback != null) {
                // The exception message is the AdError's string form, not just getMessage().
                callback.onError(new RuntimeException(String.valueOf(adError)));
            }

        }

        @Override
        public void onAdFail(RewardVideoAd rewardVideoAd, AdError adError, final int i) {
            SDKLogUtil.e(TAG, "onAdFail: " + adError.getMessage());
            if (callback != null) {
                callback.onError(new RuntimeException(String.valueOf(adError)));
            }
        }

        @Override
        public void onLoadSuccess(final RewardVideoAd mgmsAd) {
            rewardVideoAd = mgmsAd;
            // The eCPM arrives as a string and is parsed, so "15.5" becomes 15.5. A non-numeric
            // string is reported through onError instead of onSuccess.
            try {
                price = Double.parseDouble(rewardVideoAd.getData().getEcpm());
            } catch (NumberFormatException e) {
                SDKLogUtil.e(TAG, "onLoadSuccess: invalid ecpm " + e.getMessage());
                if (callback != null) {
                    callback.onError(e);
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(price);
            }

        }

        @Override
        public void onRenderSuccess(final RewardVideoAd rewardVideoAd) {
            // The listener is attached to the rendered ad passed in, so interaction events are
            // relayed only once rendering has succeeded.
            rewardVideoAd.setInteractionListener(new RewardInteractionListener() {
                @Override
                public void onAdExposure() {
                    SDKLogUtil.d(TAG, "onAdExposure: ");
                    if (adEventCallback != null) {
                        adEventCallback.onShow();
                    }
                }

                @Override
                public void onReward(Map<String, Object> rewardVerifyMap) {
                    SDKLogUtil.d(TAG, "onReward: ");
                    if (adEventCallback != null) {
                        adEventCallback.onReward();
                    }
                }

                @Override
                public void onAdClicked() {
                    SDKLogUtil.d(TAG, "onAdClicked: ");
                    if (adEventCallback != null) {
                        adEventCallback.onClick();
                    }
                }

                @Override
                public void onAdClosed() {
                    SDKLogUtil.d(TAG, "onAdClosed: ");
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }
            });
        }
    };

    /**
     * 0.0 until the first successful load sets it.
     */
    private double price;

    @Override
    public void setAdEventCallback(final AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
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
    public Object adChip() {
        return BidChipHelper.adChip(MGMMRewardBidSource.this);
    }

    @Override
    public boolean isReady() {
        // False before a load succeeds, after destroy, or once the SDK reports the ad as no longer
        // valid.
        return rewardVideoAd != null && rewardVideoAd.isAdValid();
    }

    @Override
    public void destroy() {
        // Only references are dropped, with no SDK-side teardown call. With callback null, a load
        // that finishes afterwards reports nothing.
        rewardVideoAd = null;
        callback = null;
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.bannerView(this);
    }

    @Override
    public void show(final Activity activity, final ViewGroup container) {
        // Only the activity is passed on; the container is ignored.
        rewardVideoAd.showAd(activity);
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
