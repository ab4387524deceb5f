/*
 * Wraps one third-party banner SDK as a bid source: loadADFun records the bid callback and ad
 * metadata, waits for MGFFInitManager to finish initializing the SDK, and only then requests a
 * banner express ad. The listener from buildBannerAdListener keeps the loaded ad, starts
 * rendering, reads its eCPM and reports it to the bid callback as the bid price. Later click, show
 * and dismiss events go to whatever AdEventCallback was set through setAdEventCallback. show does
 * nothing; callers get the ad through getBannerView, or through viewGroup when it is non-null.
 */
package com.elrinor.core.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGFFInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobi.adsdk.lib.PtgAdSdk;
import com.mgmobi.adsdk.lib.interf.PtgNativeExpressAd;
import com.mgmobi.adsdk.lib.model.AdError;
import com.mgmobi.adsdk.lib.model.AdSlot;
import com.mgmobi.adsdk.lib.provider.PtgAdNative;

public class MGFFBannerBidSource implements AllBidSource {

    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    /**
     * Only read here: when non-null, onRenderSuccess swaps its children for the rendered view, so
     * each render replaces the previous banner.
     */
    protected FrameLayout viewGroup;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;
    /**
     * Stays at -1.0 until a load succeeds, so getPrice before then returns -1.0, not a real bid.
     */
    private double price = -1.0;
    /**
     * Set only in onNativeExpressAdLoad and cleared by destroy; isReady and getBannerView both go
     * through it.
     */
    private PtgNativeExpressAd ptgNativeExpressAd;

    public MGFFBannerBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.buildChip(this);
    }

    @Override
    public void show(Activity activity, ViewGroup parent) {


    }

    @Override
    public void destroy() {
        // Nulling after destroy makes isReady false and a second destroy call a no-op.
        if (ptgNativeExpressAd != null) {
            ptgNativeExpressAd.destroy();
            ptgNativeExpressAd = null;
        }
    }

    @Override
    public String getSlotId() {
        return slotId;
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
    public View getBannerView() {
        // Precondition: a load must have succeeded, because the ad is dereferenced with no null
        // check.
        return ptgNativeExpressAd.getExpressAdView();
    }

    @Override
    public boolean isReady() {
        return ptgNativeExpressAd != null && ptgNativeExpressAd.isReady();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback adBidCallback) {
        this.callback = adBidCallback;
        // Built before SDK init, so adInfoBean() returns channel and device data even when the
        // load later fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.fw, appId, PtgAdSdk.getConfig().getSdkVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        // The slot is built and requested inside the init callback, so no request is sent before
        // the SDK is ready.
        MGFFInitManager.getInstance().initSDK(context, appId, key, () -> {
            AdSlot adSlot = new AdSlot.Builder()
                    .setPtgSlotId(slotId)
                    .setExpressViewAcceptedDpSize(300f, 0f)
                    .build();
            PtgAdSdk.get().loadBannerExpressAd(context, adSlot, buildBannerAdListener());
        });
    }

    private PtgAdNative.NativeExpressAdListener buildBannerAdListener() {
        return new PtgAdNative.NativeExpressAdListener() {

            @Override
            public void onError(AdError adError) {
                if (callback != null) {
                    // The SDK's AdError goes into the exception message so the bid manager gets
                    // one failure type for every source.
                    callback.onError(new RuntimeException("FW:error" + adError));
                }
            }

            @Override
            public void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
                ad.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {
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
                    public void onAdDismiss() {
                        SDKLogUtil.d(TAG, "onAdDismiss: ");
                        if (adEventCallback != null) {
                            adEventCallback.onDismiss();
                        }
                    }

                    @Override
                    public void onRenderFail(AdError adError) {
                        // Only logged; nothing reaches callback, so a bid already reported from
                        // onNativeExpressAdLoad stands.
                        SDKLogUtil.d(TAG, "onRenderFail: ");
                    }

                    @Override
                    public void onRenderSuccess(View view) {
                        SDKLogUtil.d(TAG, "onRenderSuccess: ");
                        // viewGroup is null-checked because the rendered view is still passed here
                        // when no container is set.
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                            viewGroup.addView(view);
                        }
                    }
                });
                // Stored before render() so isReady and getBannerView can see the ad while
                // rendering is in progress.
                ptgNativeExpressAd = ad;

                ad.render();
                // The price is taken right after render() is started, without waiting for
                // onRenderSuccess, so the bid goes in once the ad loads.
                price = ad.getEcpm();
                if (callback != null) {
                    callback.onSuccess(price);
                }
            }
        };
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        adEventCallback = callback;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }
}
