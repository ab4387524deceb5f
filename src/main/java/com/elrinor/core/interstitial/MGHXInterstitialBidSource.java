/*
 * Wraps one interstitial slot of the SAAllianceAd SDK as an AllBidSource. loadADFun records the
 * bid callback and an AdInfoBean, initializes the SDK through MGHXInitManager, then creates an
 * SAAllianceAd for the given Activity and asks it for a muted interstitial. The shared load
 * listener stores the returned SAInterstitialAd and parses its eCPM string into price before
 * reporting it. show attaches an interaction listener to that stored ad and displays it through
 * the saAllianceAd created during load, so a load must finish before show.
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
import com.elrinor.core.utils.init.MGHXInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobiyt.api.SAAllianceAd;
import com.mgmobiyt.api.SAAllianceAdParams;
import com.mgmobiyt.api.SAAllianceAdSdk;
import com.mgmobiyt.api.interstitial.SAInterstitialAd;
import com.mgmobiyt.api.interstitial.SAInterstitialAdInteractionListener;
import com.mgmobiyt.api.interstitial.SAInterstitialAdLoadListener;

public class MGHXInterstitialBidSource implements AllBidSource {
    private final String appId, slotId, key;
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private SAAllianceAd saAllianceAd;
    private AdBidManager.AdBidCallback callback;
    private double price;
    AdInfoBean adInfoBean;
    private SAInterstitialAd saInterstitialAd;
    private AdEventCallback adEventCallback;


    /**
     * One listener instance is reused across loads. It reads callback when an event fires, so
     * results go to the callback passed to the latest loadADFun.
     */
    private SAInterstitialAdLoadListener saInterstitialAdLoadListener = new SAInterstitialAdLoadListener() {
        @Override
        public void onError(int code, String message) {
            SDKLogUtil.e(TAG, "load error，code = " + code + ", msg = " + message);
            if (callback != null) {
                callback.onError(new RuntimeException(message));

            }
        }

        @Override
        public void onInterstitialAdLoad(SAInterstitialAd saInterstitialAd) {
            // A null ad is logged and reported to callback as an error for that load.
            if (saInterstitialAd == null) {
                SDKLogUtil.e(TAG, "load error");
                if (callback != null) {
                    callback.onError(new RuntimeException("load error"));
                }
                return;
            }
            // The ad is stored even when callback is null, which makes isReady return true.
            MGHXInterstitialBidSource.this.saInterstitialAd = saInterstitialAd;
            if (callback != null) {
                // getECPM returns a string, and parseDouble turns "12.5" into 12.5. A null or
                // non-numeric string is reported to callback as an error. price is updated only
                // when a callback is present.
                try {
                    price = Double.parseDouble(saInterstitialAd.getECPM());
                } catch (NumberFormatException | NullPointerException e) {
                    SDKLogUtil.e(TAG, "invalid ecpm: " + saInterstitialAd.getECPM());
                    callback.onError(new RuntimeException("invalid ecpm", e));
                    return;
                }
                callback.onSuccess(price);
            }
        }

        @Override
        public void onResourceLoad() {
            SDKLogUtil.d(TAG, "广告素材加载成功");
        }
    };

    public MGHXInterstitialBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }


    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }

    @Override
    public void show(Activity activity, ViewGroup adcontainer) {
        // Show-phase events are forwarded to adEventCallback. Display errors and skips are only
        // logged.
        saInterstitialAd.setInterstitialAdInteractionListener(new SAInterstitialAdInteractionListener() {
            @Override
            public void onAdClick() {
                SDKLogUtil.d(TAG, "广告点击");
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG, "广告成功展示");
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                SDKLogUtil.e(TAG, "广告展示失败，code = " + code + ", message = " + message);
            }

            @Override
            public void onSkippedVideo() {
                SDKLogUtil.d(TAG, "广告跳过");
            }

            @Override
            public void onAdDismiss() {
                SDKLogUtil.d(TAG, "广告关闭");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }
        });

        // Display goes through the manager that loaded the ad, so saAllianceAd must be the one
        // created by the last loadADFun.
        saAllianceAd.showInterstitial(activity);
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
        // The version comes from SAAllianceAdSdk. The bean is built before init, so adInfoBean()
        // is filled even if loading fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.yt, appId, SAAllianceAdSdk.getYouTuiADNSDKVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGHXInitManager.getInstance().initSDK(context, appId, () -> {
            SAAllianceAdParams adParams = new SAAllianceAdParams();
            adParams.setPosId(slotId);
            adParams.setMute(true);
            // The Context is cast to Activity, so loadADFun must be given an Activity here.
            // Otherwise the cast throws ClassCastException inside the init callback.
            saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
            saAllianceAd.loadSAInterstitialAd(adParams,saInterstitialAdLoadListener);
        });
    }

    @Override
    public boolean isReady() {
        // Readiness checks only that an ad object was delivered and has not been destroyed. The
        // SDK is not asked for its own readiness.
        return saInterstitialAd != null;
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
        // Only the interstitial is released here. saAllianceAd is kept until the next load
        // replaces it.
        if (saInterstitialAd != null) {
            saInterstitialAd.destroy();
            saInterstitialAd = null;
        }
    }
}
