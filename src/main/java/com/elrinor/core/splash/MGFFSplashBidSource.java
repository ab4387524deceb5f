/*
 * Wraps one splash slot of an external ad SDK as an AllBidSource, so a bidding manager can load
 * it, read its eCPM as a bid price and later show it. loadADFun stores the bid callback and an
 * AdInfoBean. After MGFFInitManager finishes SDK init, it requests a full-screen splash sized in
 * dp. The load listener keeps the returned ad in mAdModel and reports its eCPM through
 * callback.onSuccess. show must follow a successful load, because it attaches the interaction
 * listener to mAdModel; destroy releases mAdModel, after which isReady is false.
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
import com.elrinor.core.utils.init.MGFFInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mgmobi.adsdk.lib.PtgAdSdk;
import com.mgmobi.adsdk.lib.interf.PtgSplashAd;
import com.mgmobi.adsdk.lib.model.AdError;
import com.mgmobi.adsdk.lib.model.AdSlot;
import com.mgmobi.adsdk.lib.provider.PtgAdNative;
import com.mgmobi.adsdk.lib.utils.dev.ScreenUtils;
import com.dorvilix.chaohaoyun.core.BidChipHelper;

public class MGFFSplashBidSource implements AllBidSource {
    /**
     * getAdName also returns this, so the log tag doubles as the source's display name, built from
     * the runtime class name.
     */
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    AdInfoBean adInfoBean;

    private PtgSplashAd mAdModel;
    /**
     * Holds the last loaded eCPM; it stays 0.0 until onSplashAdLoad runs, so getPrice before a
     * successful load reports zero.
     */
    private double price;

    public MGFFSplashBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    /**
     * The load listener reads this field when the result arrives, not when the listener is built.
     */
    private AdBidManager.AdBidCallback callback;
    /**
     * Set separately from loading through setAdEventCallback, so every forwarding site checks it
     * for null.
     */
    private AdEventCallback adEventCallback;

    @Override
    public Object adChip() {
        return BidChipHelper.createChip(this);
    }

    @Override
    public void destroy() {
        // Nulling after destroy makes a repeated destroy a no-op and makes isReady return false.
        if (mAdModel != null) {
            mAdModel.destroy();
            mAdModel = null;
        }
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.createBannerView(this);
    }

    @Override
    public boolean isReady() {
        // Needs both a delivered ad and the SDK's own readiness check.
        return mAdModel != null && mAdModel.isReady();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Built before SDK init, so adInfoBean() returns slot, channel, app id, SDK version and
        // device ids even when the load later fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.fw, appId, PtgAdSdk.getConfig().getSdkVersionName(),
                ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));


        // Uses the real screen size in pixels, converted to dp because the express view size
        // setter takes dp values.
        float screenWidth = ScreenUtils.getScreenRealWidth(context);
        float screenHeight = ScreenUtils.getScreenRealHeight(context);
        float dpWidth = ScreenUtils.px2dp(screenWidth);
        float dpHeight = ScreenUtils.px2dp(screenHeight);

        // The ad request runs inside the init completion callback, so nothing is loaded until
        // MGFFInitManager reports the SDK ready; the lambda captures the dp sizes.
        MGFFInitManager.getInstance().initSDK(context, appId, key, () -> {
            AdSlot adSlot = new AdSlot.Builder()
                    .setPtgSlotId(slotId)
                    .setExpressViewAcceptedDpSize(dpWidth, dpHeight)
                    .build();
            PtgAdSdk.get().loadSplashAd(context, adSlot, buildSplashAdListener());
        });

    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // The interaction listener is attached at show time, so events are forwarded only for an
        // ad that is actually shown; mAdModel must be non-null here.
        mAdModel.setSplashInteractionListener(new PtgSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                SDKLogUtil.d(TAG, "onAdClicked: ");
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG, "onAdShow: ");

                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            @Override
            public void onAdSkip() {
                SDKLogUtil.d(TAG, "onAdSkip: ");
                // Skip, countdown end and render error all map to onDismiss, so the caller gets
                // one close signal however the splash ends.
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onAdTimeOver() {
                SDKLogUtil.d(TAG, "onAdTimeOver: ");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onRenderError(AdError error) {
                SDKLogUtil.d(TAG, "onRenderError: ");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onRenderSuccess() {
                // Render success is only logged; the show signal comes from onAdShow instead.
                SDKLogUtil.d(TAG, "onRenderSuccess: ");
            }
        });
        mAdModel.showAd(container);

    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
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
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }


    private PtgAdNative.SplashAdListener buildSplashAdListener() {
        return new PtgAdNative.SplashAdListener() {
            @Override
            public void onError(AdError adError) {
                SDKLogUtil.d(TAG, "onError: " + adError.getErrorCode() + " msg: " + adError.getMessage());
                // The SDK message is wrapped in a RuntimeException; the error code reaches only
                // the log.
                callback.onError(new RuntimeException(adError.getMessage()));
            }

            @Override
            public void onSplashAdLoad(PtgSplashAd ad) {
                // The ad is stored before the price is reported, so a caller that shows from
                // inside onSuccess finds mAdModel set.
                mAdModel = ad;
                price = ad.getEcpm();
                if (callback != null) {
                    callback.onSuccess(price);
                }
            }

            @Override
            public void onTimeout() {
                // A timeout is only logged here.
                SDKLogUtil.d(TAG, "onTimeout: ");

            }
        };
    }
}
