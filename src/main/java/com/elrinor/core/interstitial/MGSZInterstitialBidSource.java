/*
 * Adapts one interstitial slot of the com.mgmobisdk SDK, through the MgInterstitialAd wrapper, to
 * the AllBidSource contract. loadADFun saves the bid callback and an AdInfoBean, waits for
 * MGSZInitManager init, and then creates and loads an MgInterstitialAd bound to the shared
 * listener field. Unlike a load result that carries the ad, the success event has no arguments, so
 * the price is read back from the stored mInterstitialAd. Both load outcomes go to the bid
 * callback, and show, click and close events go to the AdEventCallback. The listener and price
 * therefore depend on mInterstitialAd being assigned before loadAd() is called.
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
import com.elrinor.core.utils.init.MGSZInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.dorvilix.chaohaoyun.core.MgInterstitialAd;
import com.dorvilix.chaohaoyun.core.MgInterstitialAdListener;
import com.mgmobisdk.SdkVersionProvider;
import com.mgmobisdk.api.AdError;
import com.mgmobisdk.api.AdRequest;

public class MGSZInterstitialBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    /**
     * Assigned in the init callback as soon as the request is built, before any load result
     * arrives; destroy() clears it, and isReady reports whether it is set and loaded.
     */
    private MgInterstitialAd mInterstitialAd;
    private boolean loaded;
    /**
     * Stays 0.0 until onInterstitialAdLoadSuccess reads the eCPM.
     */
    private double price;

    private AdEventCallback adEventCallback;
    private AdBidManager.AdBidCallback callback;


    public MGSZInterstitialBidSource(String appId, String slotId) {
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
     * Replaced on each loadADFun call, so it always describes the most recent request.
     */
    AdInfoBean adInfoBean;


    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // Saved first because every load outcome is delivered later, from the SDK listener.
        this.callback = callback;
        loaded = false;
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId, SdkVersionProvider.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            // The request carries only the slot id.
            AdRequest adRequest = new AdRequest.Builder()
                    .setSlotId(slotId)
                    .build();

            // Must be assigned before loadAd(), because the success callback reads the price from
            // this field.
            mInterstitialAd = new MgInterstitialAd(adRequest, listener);
            mInterstitialAd.loadAd();
        });

    }

    /**
     * Package-private and shared by every load of this instance; events from any of its ads reach
     * the same callbacks.
     */
    MgInterstitialAdListener listener = new MgInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadSuccess() {
            SDKLogUtil.d(TAG, "onInterstitialAdLoadSuccess: ");
            // Covers the case where destroy() cleared the field before the load finished; this is
            // reported as an error so the bid still gets an outcome.
            if (mInterstitialAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ interstitial is null after load"));
                }
                return;
            }
            // The ecpm is taken from the ad object itself, because this callback has no
            // parameters.
            price = mInterstitialAd.getEcpm();
            loaded = true;
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onInterstitialAdLoadError(AdError adError) {
            // The error code only reaches the log; the exception passed to the callback keeps just
            // the message.
            SDKLogUtil.d(TAG, "onInterstitialAdLoadError: " + adError.getErrorCode() + " msg: " + adError.getMessage());
            loaded = false;
            if (callback != null) {
                callback.onError(new RuntimeException(adError.getMessage()));
            }
        }

        @Override
        public void onInterstitialAdLoadCached() {
            // Only logs; the bid was already settled by the load-success callback.
            SDKLogUtil.d(TAG, "onInterstitialAdLoadCached: ");
        }

        @Override
        public void onInterstitialAdShow() {
            SDKLogUtil.d(TAG, "onInterstitialAdShow: ");

            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        @Override
        public void onInterstitialAdPlayEnd() {
            // Only logs; the end of the ad is signalled through onInterstitialAdClosed.
            SDKLogUtil.d(TAG, "onInterstitialAdPlayEnd: ");
        }

        @Override
        public void onInterstitialAdClosed() {
            SDKLogUtil.d(TAG, "onInterstitialAdClosed: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            SDKLogUtil.d(TAG, "onInterstitialAdClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        @Override
        public void onInterstitialAdShowError(AdError adError) {
            // A show error is logged and reported as a dismissal so the caller is not left waiting.
            SDKLogUtil.e(TAG, "onInterstitialAdShowError: " + adError.getMessage());
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }
    };


    @Override
    public void show(Activity activity, ViewGroup container) {
        // Dereferences mInterstitialAd directly, so call it only after a successful load and
        // before destroy().
        mInterstitialAd.showAd(activity);
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        // Only drops the reference; price and adInfoBean are kept.
        mInterstitialAd = null;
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
        return mInterstitialAd != null && loaded;
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
