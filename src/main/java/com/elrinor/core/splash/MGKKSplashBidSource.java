/*
 * Adapts a splash SDK whose ad object is created before loading to AllBidSource. loadADFun records
 * the AdInfoBean. Once MGKKInitManager finishes init, it constructs sdmSplashAd for the slot,
 * attaches one listener for both load results and display events, and issues a default request.
 * onAdLoaded reads the eCPM from the ad already held in sdmSplashAd and reports it as the bid.
 * show and isReady use that same object, and destroy releases it.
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
import com.elrinor.core.utils.init.MGKKInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mango.tkex.sdk.api.AdError;
import com.mango.tkex.sdk.api.MANGOAdConst;
import com.mango.tkex.sdk.api.MANGOAdRequest;
import com.mango.tkex.sdk.api.MANGOSDKAdtpInit;
import com.mango.tkex.sdk.api.format.MANGOSplashAd;
import com.mango.tkex.sdk.api.format.MANGOSplashAdExtraInfo;
import com.mango.tkex.sdk.api.format.MANGOSplashListener;

public class MGKKSplashBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    AdInfoBean adInfoBean;

    /**
     * Assigned before the load starts, so it is non-null while a load is pending; isReady
     * therefore also asks the SDK.
     */
    private MANGOSplashAd sdmSplashAd;
    private double price;

    public MGKKSplashBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    @Override
    public Object adChip() {
        return BidChipHelper.createChip(this);
    }

    @Override
    public void destroy() {
        if (sdmSplashAd != null) {
            // Nulling after destroy makes repeated calls no-ops and isReady false.
            sdmSplashAd.destroy();
            sdmSplashAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.createBannerView(this);
    }

    @Override
    public boolean isReady() {
        // A constructed ad counts only once the SDK reports it ready.
        return sdmSplashAd != null && sdmSplashAd.isAdReady();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // The version comes from the SDK's init singleton; the channel is AdChannel.ky.
        adInfoBean = new AdInfoBean(slotId, AdChannel.ky, appId, MANGOSDKAdtpInit.getInstance().getSDKVersion(),
                ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));


        MGKKInitManager.getInstance().initSDK(context, appId, key, () -> {

            // A new ad object is created for every load and replaces the field.
            sdmSplashAd = new MANGOSplashAd(context, slotId);
            sdmSplashAd.setListener(new MANGOSplashListener() {
                @Override
                public void onAdClick() {
                    SDKLogUtil.d(TAG, "onAdClick: ");
                    if (adEventCallback != null) {
                        adEventCallback.onClick();
                    }
                }

                @Override
                public void onAdClose(MANGOSplashAdExtraInfo extraInfo) {
                    SDKLogUtil.d(TAG, "onAdClose: ");
                    // Close maps to onDismiss; the extra info is ignored.
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }

                @Override
                public void onAdLoadFail(AdError adError) {
                    SDKLogUtil.e(TAG, "onAdLoadFail: " + adError.getCode() + " msg: " + adError.getMessage());
                    if (callback != null) {
                        // Only the message reaches the exception; the code is logged.
                        callback.onError(new RuntimeException(adError.getMessage()));
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    // A load timeout is only logged.
                    SDKLogUtil.d(TAG, "onAdLoadTimeout: ");
                }

                @Override
                public void onAdLoaded(boolean isCache) {

                    // The eCPM is read with the RMB_CENT currency constant, so the bid uses that
                    // unit's scale; isCache does not change how it is reported.
                    price = sdmSplashAd.getMANGOAd().getEcpmInfo().getEcpm(MANGOAdConst.CURRENCY.RMB_CENT);
                    if (callback != null) {
                        callback.onSuccess(price);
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
                public void onAdShowFail(AdError adError) {
                    // Show failures are only logged.
                    SDKLogUtil.d(TAG, "onAdShowFail: " + adError.getCode() + " msg: " + adError.getMessage());

                }

                @Override
                public void onDeeplinkCallback(boolean b) {

                }
            });
            //广告请求
            MANGOAdRequest request = new MANGOAdRequest.Builder()
                    .build();
            sdmSplashAd.load(request);
        });

    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Requires a prior load and shows into the caller's container.
        sdmSplashAd.show(container);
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

}
