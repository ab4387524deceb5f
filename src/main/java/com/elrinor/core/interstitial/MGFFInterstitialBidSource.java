/*
 * Adapts one interstitial slot of the PtgAdSdk ad SDK to the AllBidSource bidding contract.
 * loadADFun stores the bid callback and an AdInfoBean, initializes the SDK through
 * MGFFInitManager, and then requests an express interstitial. The listener from
 * buildInteractionAdListener saves the loaded ad and its eCPM into shared fields and reports that
 * price, or an error, to the stored callback. isReady, getPrice, show and destroy all read that
 * saved ad, so show expects a successful load first. Show and click events go to whatever
 * AdEventCallback was set before the ad raises them.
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
import com.elrinor.core.utils.init.MGFFInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobi.adsdk.lib.PtgAdSdk;
import com.mgmobi.adsdk.lib.interf.PtgInteractionAd;
import com.mgmobi.adsdk.lib.model.AdError;
import com.mgmobi.adsdk.lib.model.AdSlot;
import com.mgmobi.adsdk.lib.provider.PtgAdNative;
import com.mgmobi.adsdk.lib.utils.dev.ScreenUtils;

public class MGFFInterstitialBidSource implements AllBidSource {
    /**
     * appId and key are passed to SDK init, and slotId names the placement in both the ad request
     * and the AdInfoBean.
     */
    private final String appId, slotId, key;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;
    /**
     * getAdName also returns this, so the source name and the log tag are the same string, built
     * from the runtime class name.
     */
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private PtgInteractionAd ptgInteractionAd;
    private AdBidManager.AdBidCallback callback;
    private double price;


    public MGFFInterstitialBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    /**
     * A fresh listener is built for each load. It writes ptgInteractionAd and price on this
     * instance and reads callback when an event fires, so it reports to the callback passed to the
     * most recent loadADFun.
     */
    private PtgAdNative.InteractionExpressAdListener buildInteractionAdListener() {
        return new PtgAdNative.InteractionExpressAdListener() {


            @Override
            public void onError(AdError adError) {
                SDKLogUtil.e(TAG, "onError: " + adError.getMessage());

                if (callback != null) {
                    // The AdError becomes text through string concatenation (its toString), so the
                    // bid manager receives a RuntimeException that carries that text.
                    callback.onError(new RuntimeException(adError + ""));
                }
            }

            @Override
            public void onInteractionAdLoad(PtgInteractionAd ad) {
                SDKLogUtil.d(TAG, "onInteractionAdLoad: ");

                // The ad is saved before the callback runs, so a bid winner can call isReady or
                // show right away.
                ptgInteractionAd = ad;
                // price is kept even when there is no callback, so getPrice reflects the last
                // loaded ad. It stays 0.0 until a load succeeds.
                price = ad.getEcpm();

                if (callback != null) {
                    callback.onSuccess(price);
                }
            }

        };
    }

    @Override
    public String getAdName() {
        return TAG;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // The bean is built before init starts, so adInfoBean() returns data even if the load
        // later fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.fw, appId, PtgAdSdk.getConfig().getSdkVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        // Screen size is read and converted to dp outside the init lambda, so the request asks for
        // a full-screen express view. The lambda captures these effectively final values.
        float screenRealWidth = ScreenUtils.getScreenRealWidth(context);
        float screenRealHeight = ScreenUtils.getScreenRealHeight(context);
        float widthDp = ScreenUtils.px2dp(screenRealWidth);
        float heightDp = ScreenUtils.px2dp(screenRealHeight);

        // The ad request runs only in the init completion callback, so no load is issued until
        // MGFFInitManager reports the SDK ready.
        MGFFInitManager.getInstance().initSDK(context, appId, key, () -> {
            AdSlot adSlot = new AdSlot.Builder()
                    .setPtgSlotId(slotId)
                    .setExpressViewAcceptedDpSize(widthDp, heightDp)
                    .build();
            PtgAdSdk.get().loadInteractionExpressAd(context, adSlot, buildInteractionAdListener());
        });
    }

    @Override
    public boolean isReady() {
        // Returns false before a load succeeds and after destroy, since both leave the field null.
        // Otherwise the SDK's own readiness check decides.
        return ptgInteractionAd != null && ptgInteractionAd.isReady();
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.getBannerView(this);
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public String getSlotId() {
        return this.slotId;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.adChip(this);
    }

    @Override
    public void destroy() {
        // Nulling the reference makes isReady return false and lets a later load replace it. A
        // second destroy call does nothing.
        if (ptgInteractionAd != null) {
            ptgInteractionAd.destroy();
            ptgInteractionAd = null;
        }
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }

    @Override
    public void show(Activity activity, ViewGroup adContainer) {
        // The listener is attached at show time, so show, click and dismiss events are forwarded
        // only for ads displayed through this method. Render errors are ignored.
        ptgInteractionAd.setAdInteractionListener(new PtgInteractionAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdDismiss() {
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onRenderError(AdError adError) {

            }
        });
        ptgInteractionAd.showInteractionAd(activity);
    }
}
