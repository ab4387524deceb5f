/*
 * Adapts a splash slot of another ad SDK to AllBidSource. A load obtains an SASplashAd and reports
 * its eCPM as the bid; show displays it and relays interaction events. loadADFun saves the bid
 * callback and AdInfoBean, waits for MGHXInitManager to initialise the SDK, then creates an
 * SAAllianceAd from the context. It loads a muted splash within BidAdapterHelper.TIMEOUT. The
 * shared saSplashAdLoadListener fills saSplashAd and price. show needs saSplashAd for the listener
 * and saAllianceAd for display, so it must come after a successful load and before destroy.
 */
package com.elrinor.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGHXInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobiyt.api.SAAllianceAd;
import com.mgmobiyt.api.SAAllianceAdParams;
import com.mgmobiyt.api.SAAllianceAdSdk;
import com.mgmobiyt.api.splash.SASplashAd;
import com.mgmobiyt.api.splash.SASplashAdInteractionListener;
import com.mgmobiyt.api.splash.SASplashAdLoadListener;

public class MGHXSplashBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    AdInfoBean adInfoBean;
    /**
     * Holds the manager object that issued the load; show calls showSplash on it rather than on
     * the loaded ad.
     */
    private SAAllianceAd saAllianceAd;
    private SASplashAd saSplashAd;
    private double price;

    public MGHXSplashBidSource(String appId, String slotId, String key) {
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
        // The loaded ad is destroyed, while the manager reference is only dropped.
        if (saSplashAd != null) {
            saSplashAd.destroy();
            saSplashAd = null;
        }
        if (saAllianceAd != null) {
            saAllianceAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.createBannerView(this);
    }


    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Records the channel as AdChannel.yt together with the version this SDK reports.
        adInfoBean = new AdInfoBean(slotId, AdChannel.yt, appId, SAAllianceAdSdk.getYouTuiADNSDKVersion(),
                ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));


        MGHXInitManager.getInstance().initSDK(context, appId, () -> {
            SAAllianceAdParams params = new SAAllianceAdParams();
            // 设置广告位 id
            params.setPosId(slotId);
            // 设置开屏广告是否需要静音
            params.setMute(true);
            // The context passed to loadADFun is cast to Activity here, so callers must supply an
            // Activity.
            saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
            // The load result arrives on saSplashAdLoadListener, bounded by the shared
            // BidAdapterHelper.TIMEOUT.
            saAllianceAd.loadSASplashAd(params, null, BidAdapterHelper.TIMEOUT, saSplashAdLoadListener);

        });

    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // The listener is attached just before display; its events reach adEventCallback only if
        // one has been set.
        saSplashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
            @Override
            public void onAdClick() {
                SDKLogUtil.d(TAG, "广告点击");
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdTimeOver() {
                // Both countdown end and skip become onDismiss.
                SDKLogUtil.d(TAG, "广告倒计时结束");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onAdSkip() {
                SDKLogUtil.d(TAG, "点击跳过");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG, "广告成功展示");
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }
        });
        saAllianceAd.showSplash(container);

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
    public boolean isReady() {
        // Readiness only checks that a load delivered an ad, with no further SDK query.
        return saSplashAd != null;
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    /**
     * Created together with the instance, so it writes this source's saSplashAd and price and
     * reads its current callback.
     */
    SASplashAdLoadListener saSplashAdLoadListener = new SASplashAdLoadListener() {
        @Override
        public void onError(int code, String message) {
            SDKLogUtil.e(TAG, "load error，code = " + code + ", msg = " + message);
            if (callback != null) {
                // Code and message go into the exception text; for example, code 100 with message
                // "x" gives "YT splash load failed 100: x".
                callback.onError(new RuntimeException("YT splash load failed " + code + ": " + message));
            }
        }

        @Override
        public void onTimeOut() {
            SDKLogUtil.e(TAG, "广告加载超时");
            if (callback != null) {
                callback.onError(new RuntimeException("YT splash load timeout"));
            }
        }

        @Override
        public void onSplashAdLoad(SASplashAd ad) {

            // A null ad is logged and reported to callback as an error.
            if (ad == null) {
                SDKLogUtil.e(TAG, "load error");
                if (callback != null) {
                    callback.onError(new RuntimeException("load error"));
                }
                return;
            }

            saSplashAd = ad;
            // The eCPM arrives as a string and is parsed, so "12.5" becomes a bid of 12.5 passed
            // to onSuccess. A null or non-numeric string is reported to callback as an error.
            try {
                price = Double.parseDouble(ad.getECPM());
            } catch (NumberFormatException | NullPointerException e) {
                if (callback != null) {
                    callback.onError(new RuntimeException("invalid ecpm", e));
                }
                return;
            }

            if (callback != null) {
                callback.onSuccess(price);
            }

        }

        @Override
        public void onResourceLoad() {

        }
    };
}
