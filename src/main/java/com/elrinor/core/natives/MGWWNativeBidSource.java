/*
 * Connects an express native ad SDK to AllBidSource. loadADFun clears the previous ad and view,
 * waits for MGWWInitManager to init with appId and key, and then constructs a WMAdNativeExpress
 * with the shared loadListener. Success is signalled by onRenderSuccess, which stores the rendered
 * view, wraps the ad and view in an MGWWNativeAd, and reports the ad's eCPM to the bid callback;
 * onNoAd reports an error instead. Exposure, click and close events go first to the wrapper and
 * then to the optional AdEventCallback.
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
import com.elrinor.core.utils.init.MGWWInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobimw.appsdkdex.WMAdSdk;
import com.mgmobimw.appsdkdex.ads.WMAdNativeExpress;
import com.mgmobimw.common.Ilistener.XAdNativeExpressListener;
import com.mgmobimw.common.bean.WMAdSlot;

/**
 * WMADSDK 竞价原生模板广告适配器
 */
public final class MGWWNativeBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGWWNativeBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    /**
     * Written from the SDK render callback and read by isReady, so it is declared volatile.
     * Together with the ad object, it decides readiness.
     */
    private volatile View adView;
    /**
     * Stays 0 until a render succeeds. Neither a new load nor destroy resets it.
     */
    private double price;
    private AdBidManager.AdBidCallback callback;

    public MGWWNativeBidSource(String appId, String slotId, String adKey) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = adKey;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public boolean isReady() {
        // 检查广告是否可用
        return wmAdNativeExpress != null && adView != null;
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

    AdInfoBean adInfoBean;
    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        String mgSdkVersion = WMAdSdk.getSdkVersion();
        adInfoBean = new AdInfoBean(slotId, AdChannel.wm, appId, mgSdkVersion, ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // Both references are cleared before init, so isReady stays false until this request
        // renders instead of reporting an earlier ad.
        adView = null;
        wmAdNativeExpress = null;

        MGWWInitManager.getInstance().initSDK(context, appId, key, () -> {
            // 创建广告请求
            WMAdSlot wmAdSlot = new WMAdSlot.Builder().setSlotId(slotId).builder();
            // 加载广告
            wmAdNativeExpress = new WMAdNativeExpress(wmAdSlot, loadListener);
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

    private WMAdNativeExpress wmAdNativeExpress;

    private AdEventCallback adEventCallback;
    XAdNativeExpressListener loadListener = new XAdNativeExpressListener() {
        @Override
        public void onNoAd(String error) {
            SDKLogUtil.d(TAG, "onNoAd: " + error);
            if (callback != null) {
                callback.onError(new RuntimeException(error));
            }
        }

        @Override
        public void onRenderSuccess(View view, int width, int height) {
            SDKLogUtil.d(TAG, "onRenderSuccess: ");
            adView = view;
            // The view is stored in any case, but the wrapper and price are set, and success
            // reported, only when both the ad object and the callback exist. For example, a render
            // that arrives after destroy has nulled the ad produces no bid.
            if (wmAdNativeExpress != null && callback != null) {
                wwNativeAd = new MGWWNativeAd(wmAdNativeExpress, view);
                // The int eCPM is widened to the double bid price, so an eCPM of 300 becomes
                // 300.0.
                price = wmAdNativeExpress.getECPM();
                callback.onSuccess(price);
            }
        }

        @Override
        public void onADIsVideo(boolean b) {

        }

        @Override
        public void onAdRequest() {
            SDKLogUtil.d(TAG, "onInterstitialAdLoadSuccess: ");
        }

        @Override
        public void onExposure() {
            SDKLogUtil.d(TAG, "onExposure: ");
            // The wrapper is notified before the outer AdEventCallback. Click and close follow the
            // same order.
            if (wwNativeAd != null) {
                wwNativeAd.wmShow();
            }
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        @Override
        public void onClick() {
            SDKLogUtil.d(TAG, "onClick: ");
            if (wwNativeAd != null) {
                wwNativeAd.wmClick();
            }
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        @Override
        public void onAdClose() {
            SDKLogUtil.d(TAG, "onAdClose: ");
            if (wwNativeAd != null) {
                wwNativeAd.wmDismiss();
            }
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }
    };
    MGWWNativeAd wwNativeAd;

    @Override
    public Object adChip() {
        return wwNativeAd;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        // Only drops the references, which makes isReady false. wwNativeAd, adInfoBean and price
        // remain, so adChip can still return the last wrapper.
        wmAdNativeExpress = null;
        adView = null;
    }

}
