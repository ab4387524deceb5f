/*
 * Exposes one interstitial slot of the com.mgmobimw SDK (WMAdInterstitial) as an AllBidSource.
 * loadADFun stores the bid callback and an AdInfoBean, and initialises the SDK through
 * MGWWInitManager with appId and key. Once init completes, it builds a muted slot, creates the
 * interstitial bound to the listener field, and loads it. The listener treats onAdRequest as the
 * load result, reading the eCPM from the stored interstitial, and treats onNoAd as failure.
 * Exposure, click and close events go to the AdEventCallback.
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
import com.elrinor.core.utils.init.MGWWInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobimw.appsdkdex.WMAdSdk;
import com.mgmobimw.appsdkdex.ads.WMAdInterstitial;
import com.mgmobimw.common.Ilistener.XAdInterstitialListener;
import com.mgmobimw.common.bean.WMAdSlot;

public class MGWWInterstitialBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    /**
     * Passed to MGWWInitManager along with appId during init.
     */
    private final String key;
    /**
     * Holds 0.0 until onAdRequest reads the eCPM.
     */
    private double price;
    private WMAdInterstitial wmAdInterstitial;
    private volatile boolean loaded;

    private AdEventCallback adEventCallback;
    private AdBidManager.AdBidCallback callback;

    public MGWWInterstitialBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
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
     * Replaced by each loadADFun call with the wm channel and the SDK version.
     */
    AdInfoBean adInfoBean;


    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        loaded = false;
        adInfoBean = new AdInfoBean(slotId, AdChannel.wm, appId, WMAdSdk.getSdkVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        // Unlike the other sources, this init call also takes the key.
        MGWWInitManager.getInstance().initSDK(context, appId, key, () -> {
            // The slot is muted.
            WMAdSlot adSlot = new WMAdSlot.Builder()
                    .setSlotId(slotId)
                    .setMuted(true)
                    .builder();

            // Assigned before load() because onAdRequest reads the price from this field; isReady
            // turns true once onAdRequest reports a price, until destroy().
            wmAdInterstitial = new WMAdInterstitial(adSlot, listener);
            wmAdInterstitial.load();

        });

    }

    /**
     * Package-private and shared by every load of this instance.
     */
    XAdInterstitialListener listener = new XAdInterstitialListener() {
        @Override
        public void onAdRequest() {
            SDKLogUtil.d(TAG, "onAdRequest: ");
            // Reports an error instead of a price if destroy() cleared the field before this
            // callback arrived.
            if (wmAdInterstitial == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("WM interstitial is null after request"));
                }
                return;
            }
            // This callback has no arguments, so the price is read from the ad object, for example
            // 5.0 becomes the bid passed to onSuccess.
            price = wmAdInterstitial.getECPM();
            loaded = true;
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onNoAd(String msg) {
            SDKLogUtil.d(TAG, "onNoAd: " + msg);
            if (callback != null) {
                // The SDK's message becomes the exception text unchanged.
                callback.onError(new RuntimeException(msg));
            }
        }

        @Override
        public void onAdClose() {
            SDKLogUtil.d(TAG, "onAdClose: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onExposure() {
            SDKLogUtil.d(TAG, "onExposure: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        @Override
        public void onClick() {
            SDKLogUtil.d(TAG, "onClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }
    };

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Dereferences wmAdInterstitial directly, so call it only while isReady() is true.
        wmAdInterstitial.show(activity);
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        // Only drops the reference so isReady turns false; price and adInfoBean are kept.
        wmAdInterstitial = null;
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
        return wmAdInterstitial != null && loaded;
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
