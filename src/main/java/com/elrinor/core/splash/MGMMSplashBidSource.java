/*
 * Loads one splash ad for a bid round and shows it if it wins. loadADFun stores the bid callback
 * and builds the AdInfoBean, then, once MGMMInitManager reports the SDK ready, requests a single
 * ad whose results arrive in adEventListener. A successful load keeps the ad in splashAd and
 * reports its parsed eCPM as the bid price, and show then renders it into the caller's container.
 * Click, exposure and dismissal go to whatever AdEventCallback is set when each event fires, and
 * destroy drops the ad and the bid callback so later load events are ignored.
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
import com.elrinor.core.utils.init.MGMMInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobim.core.AdSdk;
import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.ad.splash.ISplashAd;
import com.mgmobim.core.ad.splash.SplashAdEventLoader;
import com.mgmobim.core.ad.splash.SplashAdLoadListener;
import com.mgmobim.core.ad.splash.SplashInteractionListener;
import com.mgmobim.core.utils.AdError;

public final class MGMMSplashBidSource implements AllBidSource {
    /**
     * getAdName returns this, e.g. "MgSDK_BID MGMMSplashBidSource".
     */
    private final String TAG = "MgSDK_BID " + MGMMSplashBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;
    /**
     * Set only by onLoadSuccess and cleared by destroy, onAdFail or an unreadable eCPM; isReady and
     * show both depend on it.
     */
    private ISplashAd splashAd;
    /**
     * Bid price taken from the ad's eCPM; stays 0.0 until a load parses one.
     */
    private double price;
    AdInfoBean adInfoBean;
    /**
     * Replaced on every loadADFun and read only when the SDK calls back, so results go to the
     * latest load's callback, or nowhere after destroy.
     */
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    public MGMMSplashBidSource(String appId, String slotId) {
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
        // Rebuilt on each load, so adInfoBean() describes the most recent request.
        adInfoBean = new AdInfoBean(slotId, AdChannel.ms, appId, AdSdk.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // The slot request is built inside the init callback, so nothing is requested before the
        // SDK reports it is initialised.
        MGMMInitManager.getInstance().initSDK(context, appId, () -> {
            // Asks for exactly one ad, with the skip button left visible.
            MgmsAdSlot adSlot = new MgmsAdSlot.Builder().setPid(slotId).setFetchCount(1)
                    .setIsHideSkipBtn(false).build();
            SplashAdEventLoader splashAdEventLoader = new SplashAdEventLoader(context, adSlot, adEventListener, 5000);
            splashAdEventLoader.loadAd();
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Call only after isReady() is true; splashAd is null before a successful load and after
        // destroy.
        splashAd.showAd(container);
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
        return splashAd != null;
    }

    private final SplashAdLoadListener adEventListener = new SplashAdLoadListener() {
        @Override
        public void onLoadFail(AdError error) {
            SDKLogUtil.d(TAG, "load fail: " + error.getMessage());
            if (callback != null) {
                callback.onError(new RuntimeException(String.valueOf(error)));
            }
        }

        @Override
        public void onAdFail(ISplashAd adObject, AdError error, int containerCode) {
            splashAd = null;
            if (callback != null) {
                callback.onError(new RuntimeException(String.valueOf(error)));
            }
        }

        @Override
        public void onLoadSuccess(ISplashAd adObject) {
            splashAd = adObject;

            try {
                // If the data or eCPM is missing or not a number, the ad is dropped and the error
                // is reported instead of a bid; an eCPM of "12.5" bids 12.5.
                if (adObject.getData() != null)
                    price = Double.parseDouble(adObject.getData().getEcpm());
                else
                    throw new IllegalStateException("no ad data");
            } catch (Throwable e) {
                splashAd = null;
                if (callback != null) {
                    callback.onError(new RuntimeException(e));
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onRenderSuccess(ISplashAd adObject) {
            // Interaction events are hooked only once the ad has rendered, so no click or exposure
            // reaches adEventCallback before render success.
            adObject.setInteractionListener(new SplashInteractionListener() {
                @Override
                public void onAdClicked() {
                    // Element 0 of a fresh stack trace is the current frame, so this logs the
                    // enclosing method's name, here onAdClicked.
                    SDKLogUtil.d(TAG, "DEMO ADEVENT " + new Throwable().getStackTrace()[0].getMethodName());
                    if (adEventCallback != null) {
                        adEventCallback.onClick();
                    }
                }

                @Override
                public void onAdExposure() {
                    SDKLogUtil.d(TAG, "DEMO ADEVENT " + new Throwable().getStackTrace()[0].getMethodName());
                    if (adEventCallback != null) {
                        adEventCallback.onShow();
                    }
                }

                // Skip, close and time-over all end the splash and all report the same onDismiss.
                @Override
                public void onSkip() {
                    SDKLogUtil.d(TAG, "DEMO ADEVENT " + new Throwable().getStackTrace()[0].getMethodName());
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onAdClosed() {
                    SDKLogUtil.d(TAG, "DEMO ADEVENT " + new Throwable().getStackTrace()[0].getMethodName());
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }

                @Override
                public void onTimeOver() {
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }
            });
        }
    };

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
