/*
 * Wraps one interstitial slot of the com.mgmobim.core SDK as an AllBidSource, so a bidding manager
 * can load it, read its price and later show it. loadADFun records the bid callback and an
 * AdInfoBean, waits for MGMMInitManager to finish SDK init, and then starts an
 * InterstitialAdEventLoader that reports back through adEventListener. A bid is reported only once
 * the ad renders: onRenderSuccess stores the ad, parses its eCPM into price and calls onSuccess,
 * while onLoadFail calls onError. Display events go from the SDK's InteractionListener to
 * whichever AdEventCallback is set, and show() and isReady() both rely on a render having happened
 * first.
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
import com.elrinor.core.utils.init.MGMMInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobim.core.AdSdk;
import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.ad.interstitial.InterstitialAd;
import com.mgmobim.core.ad.interstitial.InterstitialAdEventLoader;
import com.mgmobim.core.ad.interstitial.InterstitialAdLoadListener;
import com.mgmobim.core.loader.InteractionListener;
import com.mgmobim.core.utils.AdError;

public class MGMMInterstitialBidSource implements AllBidSource {
    /**
     * Built from the runtime class name and also returned by getAdName as this bidder's name.
     */
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    /**
     * Written only in onRenderSuccess, so it stays 0.0 until a render succeeds; getPrice returns
     * it unchanged.
     */
    private double price;
    /**
     * Non-null from a successful render until destroy(); isReady reports exactly this.
     */
    private InterstitialAd interstitialAd;

    private AdEventCallback adEventCallback;
    private AdBidManager.AdBidCallback callback;


    public MGMMInterstitialBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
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
     * Package-private and rebuilt on every loadADFun call, so it describes the latest request and
     * is null before the first one.
     */
    AdInfoBean adInfoBean;


    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // Stored before init starts because the listener runs later and asynchronously and must
        // report into this request's callback; a second load replaces it.
        this.callback = callback;

        adInfoBean = new AdInfoBean(slotId, AdChannel.ms, appId, AdSdk.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGMMInitManager.getInstance().initSDK(context, appId, () -> {
            // Asks for a single ad (fetch count 1) and keeps the skip button visible.
            MgmsAdSlot mgmsAdSlot = new MgmsAdSlot.Builder().setPid(slotId).setFetchCount(1).setIsHideSkipBtn(false).build();

            // The context is cast to Activity, so callers must pass an Activity; any other Context
            // throws ClassCastException here.
            InterstitialAdEventLoader interstitialAdEventLoader = new InterstitialAdEventLoader((Activity) context, mgmsAdSlot, adEventListener);
            interstitialAdEventLoader.loadAd();
        });

    }


    private final InterstitialAdLoadListener adEventListener = new InterstitialAdLoadListener() {
        @Override
        public void onLoadSuccess(InterstitialAd ad) {
            // Only logs; the bid is reported later, in onRenderSuccess.
            SDKLogUtil.d(TAG, "onLoadSuccess: ");
        }

        @Override
        public void onRenderSuccess(InterstitialAd ad) {
            // The interaction listener is attached before the ad is stored and reported, so later
            // show events are forwarded; adEventCallback is read when each event fires, so a
            // callback set after loading still receives them.
            ad.setInteractionListener(new InteractionListener() {
                @Override
                public void onAdExposure() {
                    SDKLogUtil.d(TAG, "onAdExposure: ");
                    if (adEventCallback != null) {
                        adEventCallback.onShow();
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

            interstitialAd = ad;
            // The eCPM arrives as a string and is parsed, for example "12.5" becomes 12.5; a
            // non-numeric value is reported through onError instead of onSuccess.
            try {
                price = Double.parseDouble(ad.getData().getEcpm());
            } catch (NumberFormatException e) {
                SDKLogUtil.e(TAG, "onRenderSuccess: invalid ecpm " + e.getMessage());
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
        public void onLoadFail(AdError adError) {
            SDKLogUtil.d(TAG, "onLoadFail: ");
            if (callback != null) {
                // String.valueOf turns the AdError into the exception text, and a null error
                // becomes "null".
                callback.onError(new RuntimeException(String.valueOf(adError)));
            }
        }

        @Override
        public void onAdFail(InterstitialAd ad, AdError adError, int adCacheFailNumber) {
            // Only logged; neither callback is fired.
            SDKLogUtil.e(TAG, "onAdFail: " + adError.getMessage());
        }

    };

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Dereferences interstitialAd directly, so call it only while isReady() is true.
        interstitialAd.showAd(activity);
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        // Only drops the ad reference so isReady turns false; price and adInfoBean keep their last
        // values.
        interstitialAd = null;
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
