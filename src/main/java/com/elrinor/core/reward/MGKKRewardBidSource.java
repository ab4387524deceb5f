/*
 * Adapts a MANGORewardedVideoAd slot to the AllBidSource contract used by the bid manager.
 * loadADFun keeps the bid callback and builds the AdInfoBean. Once MGKKInitManager has initialised
 * the SDK with appId and key, it creates a new rewarded ad for the slot, attaches
 * sdmRewardVideoListener and starts loading. The listener reports the price or the failure back to
 * the bid callback, and relays click, close, reward and play start and end to the AdEventCallback.
 * isReady, show and destroy all work on the rewardedVideoAd field that the init callback fills in.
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
import com.elrinor.core.utils.init.MGKKInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mango.tkex.sdk.api.AdError;
import com.mango.tkex.sdk.api.MANGOAdConst;
import com.mango.tkex.sdk.api.MANGOSDKAdtpInit;
import com.mango.tkex.sdk.api.format.MANGORewardVideoListener;
import com.mango.tkex.sdk.api.format.MANGORewardedVideoAd;
import com.dorvilix.chaohaoyun.core.BidChipHelper;

public class MGKKRewardBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String slotId;
    private final String appId;
    /**
     * Only passed on to the init manager together with appId.
     */
    private final String key;

    public MGKKRewardBidSource(final String appId, final String slotId, final String key) {
        this.slotId = slotId;
        this.appId = appId;
        this.key = key;
    }

    /**
     * Replaced by a new instance on every load; null until the init callback runs and again after
     * destroy.
     */
    MANGORewardedVideoAd rewardedVideoAd;

    @Override
    public void loadADFun(final Context context, AdBidManager.AdBidCallback adBidCallback) {
        this.callback = adBidCallback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.ky, appId, MANGOSDKAdtpInit.getInstance().getSDKVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // The ad object is only created inside the init callback, so no ad exists before the SDK
        // reports it is ready.
        MGKKInitManager.getInstance().initSDK(context, appId, key, () -> {
            rewardedVideoAd = new MANGORewardedVideoAd(context, slotId);
            // The listener is attached before load() so the load result cannot arrive unobserved.
            rewardedVideoAd.setListener(sdmRewardVideoListener);
            rewardedVideoAd.load();
        });
    }

    private MANGORewardVideoListener sdmRewardVideoListener = new MANGORewardVideoListener() {

        @Override
        public void onAdLoaded() {
            SDKLogUtil.d(TAG, "onAdLoaded: ");
            // The eCPM is requested in the RMB_CENT unit, so the price given to the bid manager
            // and returned by getPrice is in that unit.
            price = rewardedVideoAd.getMANGOAd().getEcpmInfo().getEcpm(MANGOAdConst.CURRENCY.RMB_CENT);
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onAdLoadFail(AdError adError) {
            SDKLogUtil.d(TAG, "onAdLoadFail: code: " + adError.getCode() + " msg " + adError.getMessage());
            if (callback != null) {
                // Only the SDK message is passed on; the error code appears only in the log line
                // above.
                callback.onError(new RuntimeException(adError.getMessage()));
            }
        }

        @Override
        public void onAdClick() {
            SDKLogUtil.d(TAG, "onAdClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        @Override
        public void onAdClose() {
            SDKLogUtil.d(TAG, "onAdClose: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        // The deeplink result is ignored.
        @Override
        public void onDeeplinkCallback(boolean b) {

        }

        @Override
        public void onAdReward() {
            SDKLogUtil.d(TAG, "onAdReward: ");
            if (adEventCallback != null) {
                adEventCallback.onReward();
            }
        }

        @Override
        public void onAdPlayStart() {
            SDKLogUtil.d(TAG, "onAdPlayStart: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardVideoPlayStart();
            }
        }

        @Override
        public void onAdPlayEnd() {
            SDKLogUtil.d(TAG, "onAdPlayEnd: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onAdPlayFailed(AdError adError) {
            // A playback failure is only logged and not reported to either callback.
            SDKLogUtil.d(TAG, "onAdPlayFailed: code: " + adError.getCode() + " msg " + adError.getMessage());
        }
    };

    private AdBidManager.AdBidCallback callback;
    private double price;

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.adChip(MGKKRewardBidSource.this);
    }

    @Override
    public boolean isReady() {
        // The null check comes first, so this is false before the init callback has created the ad
        // and after destroy.
        return rewardedVideoAd != null && rewardedVideoAd.isAdReady();
    }

    @Override
    public void destroy() {

        if (rewardedVideoAd != null) {
            // Destroys the SDK object before dropping the reference, so a repeated destroy does
            // nothing.
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.bannerView(this);
    }

    @Override
    public void setAdEventCallback(final AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    @Override
    public void show(final Activity activity, final ViewGroup container) {
        // Only the activity is used; the container is ignored.
        rewardedVideoAd.show(activity);
    }

    /**
     * May stay null; each event forwarder checks it before use.
     */
    private AdEventCallback adEventCallback;

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getAdName() {
        return TAG;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    /**
     * Null until loadADFun has run.
     */
    AdInfoBean adInfoBean;
}
