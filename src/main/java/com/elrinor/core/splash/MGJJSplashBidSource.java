/*
 * Adapts a template-based splash ad to AllBidSource, keyed only by app id and slot id. loadADFun
 * records the AdInfoBean. After MGJJInitManager initialises with the application context, it loads
 * a skippable, muted ad through TemplateAdLoader within BidAdapterHelper.TIMEOUT. The shared
 * adListener receives every load and display event. The loaded TemplateAd is kept in templateAd,
 * and price, readiness, show and destroy all go through its controller.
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
import com.elrinor.core.utils.init.MGJJInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.AdCallback2;
import com.dorvilix.chaohaoyun.core.AdRequestConfig;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.dorvilix.chaohaoyun.core.TemplateAdLoader;
import com.sollalin.mob.ad.TemplateAd;

public class MGJJSplashBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;

    AdInfoBean adInfoBean;
    /**
     * Set only by onAdLoaded and cleared by destroy.
     */
    TemplateAd templateAd;
    private double price;

    public MGJJSplashBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    @Override
    public Object adChip() {
        return BidChipHelper.createChip(this);
    }

    @Override
    public void destroy() {
        if (templateAd != null) {
            // Teardown goes through the controller; clearing the field turns a second destroy into
            // a no-op and makes isReady false.
            templateAd.getController().destroy();
            templateAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.createBannerView(this);
    }

    @Override
    public boolean isReady() {
        // Needs a loaded ad whose controller also reports ready.
        return templateAd != null && templateAd.getController().isReady();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Uses channel AdChannel.jt and the loader's SDK version; it is built before init so it
        // exists even if loading fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.jt, appId, TemplateAdLoader.getSdkVersion(),
                ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        // Init receives the application context, while the later load still uses the caller's
        // context.
        MGJJInitManager.getInstance().initSDK(context.getApplicationContext(), appId, () -> {
            // The request allows skipping, is muted and passes the shared timeout through
            // setTimeoutMs.
            AdRequestConfig adRequestConfig = new AdRequestConfig.Builder()
                    .setSlotId(slotId)
                    .setAllowSkip(true)
                    .setMute(true)
                    .setTimeout(BidAdapterHelper.TIMEOUT)
                    .build();
            TemplateAdLoader.getInstance().loadAd(context, adRequestConfig, adListener);


        });

    }


    @Override
    public void show(Activity activity, ViewGroup container) {
        // Display is delegated to the controller, so templateAd must already be loaded.
        templateAd.getController().show(container);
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


    /**
     * One listener serves both load results and display events, so adEventCallback may be set any
     * time before show.
     */
    AdCallback2 adListener = new AdCallback2() {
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
            // Close maps to onDismiss; a skip reaches adEventCallback only through a following
            // onAdClosed, since onAdSkipped just logs.
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onAdExposure() {
            SDKLogUtil.d(TAG, "onAdExposure: ");
            // Exposure is the show signal for this SDK.
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        public void onAdExposureFailed(int errorCode, String errorMsg) {
            // Exposure failures are only logged.
            SDKLogUtil.d(TAG, "onAdExposureFailed: code : " + errorCode + " msg: " + errorMsg);
        }

        @Override
        public void onAdLoaded(TemplateAd templateAd) {
            SDKLogUtil.d(TAG, "onAdLoaded: ");
            // The qualified this is needed because the parameter shadows the field of the same
            // name.
            MGJJSplashBidSource.this.templateAd = templateAd;
            // The price is read from the controller's eCPM before the bid is reported, so getPrice
            // matches the value given to onSuccess.
            price = templateAd.getController().getEcpm();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onAdSkipped() {
            SDKLogUtil.d(TAG, "onAdSkipped: ");
        }

        @Override
        public void onLoadError(int errorCode, String errorMsg) {
            SDKLogUtil.e(TAG, "onLoadError: code : " + errorCode + " msg: " + errorMsg);
            if (callback != null) {
                // Only the message reaches the exception; the code is logged.
                callback.onError(new RuntimeException(errorMsg));
            }
        }

        @Override
        public void onResourceReady() {
            SDKLogUtil.d(TAG, "onResourceReady: ");
        }

        @Override
        public void onShowError(int errorCode, String errorMsg) {
            // Show errors are only logged and send no dismiss.
            SDKLogUtil.e(TAG, "onShowError: code : " + errorCode + " msg: " + errorMsg);

        }
    };
}
