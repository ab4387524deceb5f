/*
 * Wraps a third SDK as a banner bid source built around its own banner view. loadADFun records the
 * bid callback and metadata, waits for MGKKInitManager, then creates a fresh MANGOBannerView,
 * attaches the shared listener and loads it. When the ad loads, the listener reads its eCPM in RMB
 * cents and reports it as the bid. Failures go to the bid callback, and close, show and click go
 * to the AdEventCallback.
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
import com.elrinor.core.utils.init.MGKKInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mango.tkex.sdk.api.AdError;
import com.mango.tkex.sdk.api.MANGOAdConst;
import com.mango.tkex.sdk.api.MANGOAdRequest;
import com.mango.tkex.sdk.api.MANGOSDKAdtpInit;
import com.mango.tkex.sdk.api.format.MANGOBannerListener;
import com.mango.tkex.sdk.api.format.MANGOBannerView;

public class MGKKBannerBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    protected FrameLayout viewGroup;
    /**
     * Replaced by a new view on every load and cleared by destroy. The listener and getters all
     * read the current instance.
     */
    private MANGOBannerView bannerView;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;
    /**
     * Stays at -1.0 until onAdLoaded, then holds the eCPM in cents: 150 means 150 RMB cents.
     */
    private double price = -1.0;

    public MGKKBannerBidSource(String appId, String slotId, String key) {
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
        // Clearing the field makes isReady false and a repeated destroy a no-op.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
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
        // Precondition: a load must have created bannerView. The banner itself is returned whether
        // or not it is attached.
        return bannerView;
    }

    /**
     * One listener shared by all loads. It reads bannerView and callback when it fires, so it
     * reports for the most recent load.
     */
    private MANGOBannerListener sdmBannerListener = new MANGOBannerListener() {
        @Override
        public void onAdLoaded() {

            // The bid is reported as soon as the ad loads. Unlike the template-ad sources, there
            // is no separate render step to wait for.
            price = bannerView.getMANGOAd().getEcpmInfo().getEcpm(MANGOAdConst.CURRENCY.RMB_CENT);
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onAdLoadFail(AdError error) {
            SDKLogUtil.d(TAG, "onAdLoadFail: code: " + error.getCode() + " msg " + error.getMessage());
            if (callback != null) {
                // Only the message is kept in the exception. The error code appears only in the
                // log line above.
                callback.onError(new RuntimeException(error.getMessage()));
            }
        }

        @Override
        public void onAdClose() {
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
            SDKLogUtil.d(TAG, "onAdClose: ");
        }

        @Override
        public void onAdShow() {
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
            SDKLogUtil.d(TAG, "onAdShow: ");
        }

        @Override
        public void onAdClick() {
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
            SDKLogUtil.d(TAG, "onAdClick: ");
        }

        @Override
        public void onDeeplinkCallback(boolean flag) {

        }

    };

    @Override
    public boolean isReady() {
        return bannerView != null && bannerView.isAdReady();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback adBidCallback) {
        this.callback = adBidCallback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.ky, appId, MANGOSDKAdtpInit.getInstance().getSDKVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        MGKKInitManager.getInstance().initSDK(context, appId, key, () -> {
            // 创建 Banner 广告实例
            bannerView = new MANGOBannerView(context);
            bannerView.setPlacementId(slotId);
            // The listener is attached before load() so the load result cannot arrive without a
            // receiver.
            bannerView.setListener(sdmBannerListener);
            // 构造请求参数
            MANGOAdRequest request = new MANGOAdRequest.Builder().build();
            // 发起广告请求
            bannerView.load(request);

        });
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
