/*
 * Adapts one reward-video slot of the MgAdLoader SDK to the AllBidSource contract, so the bid
 * manager can load it, read its price and show it. loadADFun stores the bid callback and builds an
 * AdInfoBean for the slot. Once MGJJInitManager has finished SDK init, it asks MgAdLoader for a
 * reward video that reports to rewardAdListener. That listener is where all results arrive: a load
 * sets templateAd and price and reports success, a load error reports failure, and playback events
 * go to whatever AdEventCallback is set. isReady, show and destroy all act on templateAd, so they
 * only have something to work on after onAdLoaded has run.
 */
package com.elrinor.core.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGJJInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.AdRequestConfig;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.dorvilix.chaohaoyun.core.MgAdLoader;
import com.dorvilix.chaohaoyun.core.RewardItem;
import com.dorvilix.chaohaoyun.core.RewardedVideoListener;
import com.dorvilix.chaohaoyun.core.VideoEndHelper;
import com.sollalin.mob.ad.TemplateAd;

public class MGJJRewardBidSource implements AllBidSource {
    /**
     * Built from the runtime class's simple name and also returned by getAdName, so log lines and
     * the reported ad name always match.
     */
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;

    public MGJJRewardBidSource(final String appId, final String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    /**
     * Stays null until loadADFun runs, so adInfoBean() returns null before the first load.
     */
    AdInfoBean adInfoBean;

    /**
     * Set through setAdEventCallback and possibly never set, which is why every forwarding method
     * below checks it for null first.
     */
    private AdEventCallback adEventCallback;

    @Override
    public void loadADFun(final Context context, AdBidManager.AdBidCallback adBidCallback) {
        // Stored before the request is made because the listener reads this field, not the
        // parameter, when the result arrives.
        this.callback = adBidCallback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.jt, appId, MgAdLoader.getSdkVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // Init gets the application context, while the lambda captures the caller's context and
        // passes it to the load.
        MGJJInitManager.getInstance().initSDK(context.getApplicationContext(), appId, () -> {
            // Request for this slot with both options on and the shared BidAdapterHelper.TIMEOUT.
            final AdRequestConfig adRequestConfig = new AdRequestConfig.Builder().setSlotId(slotId).setOptionOne(true).setOptionTwo(true).setTimeout(BidAdapterHelper.TIMEOUT).build();
            MgAdLoader.getInstance().loadRewardVideo(context, adRequestConfig, rewardAdListener);
        });

    }

    /**
     * Null until onAdLoaded delivers an ad, and reset to null by destroy.
     */
    TemplateAd templateAd;

    /**
     * Created once per instance at field initialisation and reused for every load.
     */
    RewardedVideoListener rewardAdListener = new RewardedVideoListener() {
        @Override
        public void onAdLoaded(TemplateAd ad) {
            SDKLogUtil.d(TAG, "onAdLoaded: ");
            templateAd = ad;
            // Overwrites any earlier price; getPrice returns 0.0 until the first successful load.
            price = templateAd.getAdController().getPrice();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }




        @Override
        public void onAdExposure() {
            SDKLogUtil.d(TAG, "onAdExposure: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        // A failed exposure is only logged and is not passed on to either callback.
        public void onAdExposureFailed(int i, String s) {
            SDKLogUtil.d(TAG, "onAdExposureFailed: " + i + " msg: " + s);

        }

        @Override
        public void onVideoPlayEnd() {
            // default play-end handling of the listener interface
            VideoEndHelper.handle(this);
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

        // A skip is only logged; the dismissal reaches the AdEventCallback through onAdClosed.
        @Override
        public void onAdSkipped() {
            SDKLogUtil.d(TAG, "onAdSkipped: ");

        }

        @Override
        public void onRewardVerify(RewardItem rewardInfo) {
            SDKLogUtil.d(TAG, "onRewardVerify: ");
            if (adEventCallback != null) {
                adEventCallback.onReward();
            }
        }

        @Override
        public void onResourceReady() {
            SDKLogUtil.d(TAG, "onResourceReady: ");
        }

        @Override
        public void onLoadError(int i, String s) {
            SDKLogUtil.d(TAG, "onLoadError: " + i + " msg: " + s);
            if (callback != null) {
                // Code and message are folded into the exception text, for example code 204 with
                // message "no fill" gives "JT reward load failed 204: no fill".
                callback.onError(new RuntimeException("JT reward load failed " + i + ": " + s));
            }
        }

        @Override
        public void onShowError(int i, String s) {
            SDKLogUtil.e(TAG, "onShowError: " + i + " msg: " + s);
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
        return BidChipHelper.adChip(MGJJRewardBidSource.this);
    }

    @Override
    public boolean isReady() {
        // Checks for null first, so this is false both before any load and after destroy.
        return templateAd != null && templateAd.getAdController().isReady();
    }

    @Override
    public void destroy() {
        if (templateAd != null) {
            // The controller is destroyed before the reference is dropped, so a second destroy
            // call does nothing.
            templateAd.getAdController().destroy();
            templateAd = null;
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
        // The activity and container are not used; the ad controller shows itself.
        templateAd.getAdController().show();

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
