/*
 * Connects a native ad SDK to the AllBidSource bidding interface. loadADFun stores the bid
 * callback and the ad metadata, waits for MGSZInitManager to finish SDK init, and then builds a
 * NativeAdLoader that reports through loadListener. On a good load, the first NativeAdData is
 * wrapped in an MGSZNativeAd and returned by adChip, and its price goes to the callback. Later
 * interaction events go both to the optional AdEventCallback and to that wrapper. The listeners
 * read the callback, adEventCallback and szNativeAd fields, so loadADFun must run before any SDK
 * event, and setAdEventCallback only affects events that arrive after it.
 */
package com.elrinor.core.natives;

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
import com.dorvilix.chaohaoyun.core.NativeAdData;
import com.dorvilix.chaohaoyun.core.NativeAdInteractionListener;
import com.dorvilix.chaohaoyun.core.NativeAdLoadListener;
import com.dorvilix.chaohaoyun.core.NativeAdLoader;
import com.mgmobisdk.SdkVersionProvider;
import com.mgmobisdk.api.AdError;
import com.mgmobisdk.api.AdRequest;

import java.util.List;

public final class MGSZNativeBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGSZNativeBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;
    /**
     * Stays 0 until onAdLoad succeeds. A pending or failed first load therefore reports a price of
     * 0.
     */
    private double price;
    private AdBidManager.AdBidCallback callback;

    public MGSZNativeBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public boolean isReady() {
        // Becomes true only once the current load has produced an ad. It turns false again after
        // destroy.
        return nativeAd != null && szNativeAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup adContainer) {
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.chipView(this);
    }

    @Override
    public double getPrice() {
        return price;
    }

    /**
     * Rebuilt on every loadADFun call before SDK init, so adInfoBean() is non-null right after
     * loadADFun even if the load later fails.
     */
    AdInfoBean adInfoBean;
    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        szNativeAd = null;
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId, SdkVersionProvider.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // The loader is created only in the init completion callback, so no request is sent before
        // init finishes. loadListener is one shared instance that reads the callback field, so a
        // late result from an earlier request reaches whichever callback was stored last.
        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            AdRequest adRequest = new AdRequest.Builder().setSlotId(slotId).build();
            nativeAd = new NativeAdLoader(adRequest, loadListener);
            nativeAd.load();
        });
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    @Override
    public String getAdName() {
        return TAG;
    }

    private NativeAdLoader nativeAd;

    private AdEventCallback adEventCallback;

    NativeAdLoadListener loadListener = new NativeAdLoadListener() {
        @Override
        public void onAdError(AdError adError) {
            // The SDK error is wrapped in a RuntimeException built from its toString. Nothing else
            // is reset here, so price from an earlier good load remains.
            SDKLogUtil.d(TAG, "----onAdError----------:" + adError.toString());
            if (callback != null) {
                callback.onError(new RuntimeException(adError.toString()));
            }
        }

        @Override
        public void onAdLoad(List<NativeAdData> list) {
            // A null or empty list, or a null first element, is reported as an error, so onSuccess
            // is reached only with a real ad.
            if(list == null || list.isEmpty() || list.get(0) == null) {
                SDKLogUtil.e(TAG, "----onAdLoad----------: empty result");
                if (callback != null) {
                    callback.onError(new RuntimeException("SZ native returned no ad"));
                }
                return;
            }
            SDKLogUtil.d(TAG, "----onAdLoad----------:" + list.size());
            // Only the first ad is used; any further entries are ignored.
            nativeAdData = list.get(0);
            szNativeAd = new MGSZNativeAd(nativeAdData);
            // The interaction listener is attached before success is reported, so exposure and
            // clicks that follow a won bid reach the wrapper.
            nativeAdData.setInteractionListener(nativeAdAllEventListener);
            // The ad's own price becomes the bid. For example, a price of 12.5 is stored and
            // passed as onSuccess(12.5).
            price = nativeAdData.getPrice();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }
    };
    private NativeAdData nativeAdData;
    MGSZNativeAd szNativeAd;


    @Override
    public Object adChip() {
        return szNativeAd;
    }


    NativeAdInteractionListener nativeAdAllEventListener = new NativeAdInteractionListener() {
        @Override
        public void onAdClicked() {
            SDKLogUtil.d(TAG, "onAdClicked: ");
            // The outer AdEventCallback is notified before the wrapper. Each is null-checked
            // because setAdEventCallback may never have been called.
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
            if (szNativeAd != null) {
                szNativeAd.szClick();
            }
        }

        @Override
        public void onAdClose(View view) {
            SDKLogUtil.d(TAG, "onAdClose: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
            if (szNativeAd != null) {
                szNativeAd.szDismiss();
            }
        }

        @Override
        public void onAdExposed() {
            SDKLogUtil.d(TAG, "onAdExposed: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
            if (szNativeAd != null) {
                szNativeAd.szShow();
            }
        }

        @Override
        public void onAdRenderFail(AdError adError) {
            // Render failures are only logged; neither the bid callback nor the AdEventCallback is
            // told.
            SDKLogUtil.d(TAG, "onAdRenderFail: ");
        }
    };

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        // Only the loader reference is dropped, which makes isReady false. nativeAdData,
        // szNativeAd and price are kept, so adChip can still return the last wrapper.
        nativeAd = null;
    }

}
