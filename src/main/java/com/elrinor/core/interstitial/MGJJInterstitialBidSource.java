/*
 * Presents one interstitial slot loaded through MgAdLoader as an AllBidSource. loadADFun saves the
 * bid callback and an AdInfoBean, initializes the SDK with the application context through
 * MGJJInitManager, and then requests a muted, auto-playing interstitial using the BidAdapterHelper
 * timeout. The single adListener handles both phases. Load results set templateAd and price and go
 * to the bid callback, while exposure, click and close go to adEventCallback. show, isReady and
 * destroy act on templateAd's controller, so they need a completed load.
 */
package com.elrinor.core.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGJJInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.AdCallback2;
import com.dorvilix.chaohaoyun.core.AdRequestConfig;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.dorvilix.chaohaoyun.core.MgAdLoader;
import com.sollalin.mob.ad.TemplateAd;

public class MGJJInterstitialBidSource implements AllBidSource {
    private final String appId, slotId;
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private AdBidManager.AdBidCallback callback;
    private double price;
    AdInfoBean adInfoBean;
    TemplateAd templateAd;
    private AdEventCallback adEventCallback;


    /**
     * Created once when the field is initialized and reused for every load. It reads callback and
     * adEventCallback when an event fires, so later calls to the setters take effect.
     */
    AdCallback2 adListener = new AdCallback2() {
        @Override
        public void onLoadError(int i, String s) {
            SDKLogUtil.d(TAG, "onLoadError: " + i + " msg: " + s);
            if (callback != null) {
                // Only the message reaches the bid manager; the numeric code appears only in the
                // log.
                callback.onError(new RuntimeException(s));
            }
        }

        @Override
        public void onResourceReady() {
            SDKLogUtil.d(TAG, "onResourceReady: ");
        }

        @Override
        public void onAdLoaded(TemplateAd ad) {
            MGJJInterstitialBidSource.this.templateAd = ad;
            // The eCPM is read from the ad controller and stored before the callback check, so
            // getPrice has it even without a callback.
            price = ad.getController().getEcpm();
            if (callback != null) {
                callback.onSuccess(price);
            }

        }

        @Override
        public void onShowError(int i, String s) {
            SDKLogUtil.e(TAG, "onShowError: " + i + " msg: " + s);
        }

        @Override
        public void onAdExposure() {
            // Exposure is the event reported as a show. Exposure failures and skips are only
            // logged.
            SDKLogUtil.d(TAG, "onAdExposure: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        public void onAdExposureFailed(int reason, @Nullable String msg) {
            SDKLogUtil.e(TAG, "onAdExposureFailed: " + reason + " msg: " + msg);
        }

        @Override
        public void onAdSkipped() {
            SDKLogUtil.d(TAG, "onAdSkipped: ");
        }

        @Override
        public void onAdClicked() {
            SDKLogUtil.d(TAG, "onAdClicked: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        @Override
        public void onAdClosed() {
            SDKLogUtil.d(TAG, "onAdClosed: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }
    };


    public MGJJInterstitialBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }

    @Override
    public void show(Activity activity, ViewGroup adcontainer) {
        // Playback is handed to the controller. Events from this display arrive through
        // adListener, which was registered at load time.
        templateAd.getController().show(activity);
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
        adInfoBean = new AdInfoBean(slotId, AdChannel.jt, appId, MgAdLoader.getSdkVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // Init receives the application context, while the load call below still receives the
        // original context, which may be an Activity.
        MGJJInitManager.getInstance().initSDK(context.getApplicationContext(), appId, () -> {
            AdRequestConfig adConfig = new AdRequestConfig.Builder()
                    .setSlotId(slotId)
                    .setMute(true)
                    .setAutoPlay(true)
                    .setTimeout(BidAdapterHelper.TIMEOUT)
                    .build();
            MgAdLoader.getInstance().loadInterstitialAd(context, adConfig, adListener);
        });
    }

    @Override
    public boolean isReady() {
        // Returns false until a load succeeds and after destroy. Otherwise the controller's
        // readiness decides.
        return templateAd != null && templateAd.getController().isReady();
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
        if (templateAd != null) {
            // The ad is released through its controller. Nulling the field makes isReady return
            // false and lets a later load replace it.
            templateAd.getController().destroy();
            templateAd = null;
        }
    }
}
