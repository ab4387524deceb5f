/*
 * Puts one interstitial slot of the MANGOInterstitialAd SDK behind the AllBidSource interface.
 * loadADFun saves the bid callback and an AdInfoBean, initializes the SDK through MGKKInitManager,
 * then creates a MANGOInterstitialAd, attaches the shared listener and loads it. That one listener
 * turns a load success into a price in RMB cents for the bid callback and a load failure into an
 * error. It also forwards show, click and close to adEventCallback. show, isReady and destroy all
 * act on the same interstitialAd field.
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
import com.elrinor.core.utils.init.MGKKInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mango.tkex.sdk.api.AdError;
import com.mango.tkex.sdk.api.MANGOAdConst;
import com.mango.tkex.sdk.api.MANGOSDKAdtpInit;
import com.mango.tkex.sdk.api.format.MANGOInterstitialAd;
import com.mango.tkex.sdk.api.format.MANGOInterstitialListener;
import com.dorvilix.chaohaoyun.core.BidChipHelper;

public class MGKKInterstitialBidSource implements AllBidSource{
    private final String appId, slotId, key;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private AdBidManager.AdBidCallback callback;
    private double price;
    MANGOInterstitialAd interstitialAd;

    /**
     * A single listener is reused across loads. onAdLoaded reads the interstitialAd field rather
     * than a callback argument, so it relies on that field still holding the ad being loaded.
     */
    private MANGOInterstitialListener sdmInterstitialListener=new MANGOInterstitialListener() {
        @Override
        public void onAdLoaded() {
            SDKLogUtil.d(TAG, "onAdLoaded: ");
            // The price is requested in RMB_CENT units, so a value of 150 means 150 cents. It is
            // stored before the callback check, so getPrice has it even without a callback.
            price = interstitialAd.getMANGOAd().getEcpmInfo().getEcpm(MANGOAdConst.CURRENCY.RMB_CENT);
            if (callback!=null){
                callback.onSuccess(price);
            }
        }

        @Override
        public void onAdLoadFail(AdError adError) {
            SDKLogUtil.d(TAG, "onAdLoadFail: code: "+adError.getCode()+" msg "+adError.getMessage());
            if (callback!=null){
                // Only the message is wrapped for the bid manager; the error code appears only in
                // the log.
                callback.onError(new RuntimeException(adError.getMessage()));
            }
        }

        @Override
        public void onAdShow() {
            SDKLogUtil.d(TAG, "onAdShow: ");
            if (adEventCallback!=null){
                adEventCallback.onShow();
            }
        }

        @Override
        public void onDeeplinkCallback(boolean b) {

        }

        @Override
        public void onAdShowFail(AdError adError) {
            // Show failures are logged and are not passed to adEventCallback.
            SDKLogUtil.d(TAG, "onAdShowFail: code: "+adError.getCode()+" msg "+adError.getMessage());
        }

        @Override
        public void onAdVideoStart() {
            SDKLogUtil.d(TAG, "onAdVideoStart: ");
        }

        @Override
        public void onAdVideoEnd() {
            SDKLogUtil.d(TAG, "onAdVideoEnd: ");
        }

        @Override
        public void onAdClose() {
            SDKLogUtil.d(TAG, "onAdClose: ");
            if (adEventCallback!=null){
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onAdClick() {
            SDKLogUtil.d(TAG, "onAdClick: ");
            if (adEventCallback!=null){
                adEventCallback.onClick();
            }
        }
    };
    public MGKKInterstitialBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }

    @Override
    public void show(Activity activity, ViewGroup adContainer) {
        interstitialAd.show(activity);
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
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // The SDK version is read from MANGOSDKAdtpInit before init runs, and the bean is set
        // before loading starts, so adInfoBean() is filled even on failure.
        adInfoBean = new AdInfoBean(slotId, AdChannel.ky, appId, MANGOSDKAdtpInit.getInstance().getSDKVersion() , ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGKKInitManager.getInstance().initSDK(context, appId, key, () -> {
            // A new ad object is created for each load and replaces the field, so price, readiness
            // and show always refer to the newest request.
            interstitialAd = new MANGOInterstitialAd(context, slotId);
            // The listener must be set before load() so that the load result is delivered to it.
            interstitialAd.setListener(sdmInterstitialListener);
            interstitialAd.load();
        });
    }

    @Override
    public boolean isReady() {
        // Returns false before the init callback creates the ad and after destroy. Otherwise the
        // SDK's isAdReady decides.
        return interstitialAd != null && interstitialAd.isAdReady();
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
        return slotId;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.adChip(this);
    }

    @Override
    public void destroy() {
        // Nulling the field after destroy makes isReady return false, and a repeated destroy does
        // nothing.
        if (interstitialAd!=null){
            interstitialAd.destroy();
            interstitialAd=null;
        }
    }
}
