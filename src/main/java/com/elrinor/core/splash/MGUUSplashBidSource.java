/*
 * Bids one splash slot through YoMoreAd. loadADFun stores the bid callback and builds the
 * AdInfoBean, then, after MGUUInitManager completes, asks YoMoreAd for a splash ad, with results
 * arriving in splashLoadListener. The first ad returned becomes splashAd, and its price is the
 * bid. show attaches a SplashInteractionListener that maps display, click and ending events onto
 * AdEventCallback, then displays the ad. destroy releases the SDK ad object and clears the
 * reference.
 */
package com.elrinor.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGUUInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobiy.sdk.core.AdParams;
import com.mgmobiy.sdk.core.YoMoreAd;
import com.mgmobiy.sdk.core.scene.SplashAd;
import com.mgmobiy.sdk.core.scene.SplashInteractionListener;
import com.mgmobiy.sdk.core.scene.SplashLoadListener;

import java.util.List;

public class MGUUSplashBidSource implements AllBidSource {
    /**
     * getClass() is used, so a subclass's tag carries the subclass name; for this class it is
     * "MgSDK_BID MGUUSplashBidSource".
     */
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    /**
     * Set from the first ad in onLoaded; destroy releases and nulls it, which makes isReady false.
     */
    private SplashAd splashAd;
    AdInfoBean adInfoBean;
    private AdBidManager.AdBidCallback callback;
    /**
     * Read when each display event fires, so it must be set before show for the show event to be
     * delivered.
     */
    private AdEventCallback adEventCallback;
    private double price;

    public MGUUSplashBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.chip(this);
    }

    @Override
    public void destroy() {
        callback = null;
        // The null check makes repeated destroy calls no-ops and skips ads that never loaded.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.bannerView(this);
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Rebuilt on each load, so adInfoBean() describes the latest request.
        adInfoBean = new AdInfoBean(slotId, AdChannel.uu, appId, YoMoreAd.getSdkVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGUUInitManager.getInstance().initSDK(context, appId, () -> {
            // The load starts only from the init callback; splashLoadListener is a field
            // initialised at construction, so it already exists by then.
            YoMoreAd.loadSplashAd(context, AdParams.newBuilder().setAdId(slotId).build(), splashLoadListener);
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Does nothing if no ad was loaded or the SDK reports it can no longer be shown, so in
        // that case the caller gets no show or dismiss event.
        if (splashAd != null && splashAd.isCanShow()) {
            // The listener is attached before show so that events raised during display reach
            // adEventCallback.
            splashAd.setInteractionListener(new SplashInteractionListener() {
                @Override
                public void onAdShowed() {
                    if (adEventCallback != null) {
                        adEventCallback.onShow();
                    }
                }

                // A failed show is reported as a dismissal, so callers waiting for the splash to
                // end are released even when nothing appeared.
                @Override
                public void onAdShowFail(int errorType, String message) {
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                    SDKLogUtil.d(TAG, "onAdShowFail" + errorType + "msg:" + message);
                }

                @Override
                public void onAdClicked() {
                    if (adEventCallback != null) {
                        adEventCallback.onClick();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }

                @Override
                public void onVideoStart() {
                    SDKLogUtil.d(TAG, "onVideoStart");
                }


                // A skipped video, a close and a time-over are likewise all reported as onDismiss.
                @Override
                public void onVideoSkipped() {
                    SDKLogUtil.d(TAG, "onVideoSkipped");
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }

                @Override
                public void onVideoComplete() {
                    SDKLogUtil.d(TAG, "onVideoComplete");
                }

                @Override
                public void onVideoError(int errorType, String message) {
                    SDKLogUtil.d(TAG, "onVideoError" + errorType + "msg:" + message);
                }

                @Override
                public void onTimeOver() {
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }
            });
            splashAd.show(activity, container);
        }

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
        return splashAd != null;
    }

    private SplashLoadListener splashLoadListener = new SplashLoadListener() {
        @Override
        public void onLoaded(List<SplashAd> splashAds) {
            SDKLogUtil.d(TAG, "onLoaded");
            if (callback == null) {
                if (splashAds != null) {
                    for (SplashAd ad : splashAds) {
                        if (ad != null) {
                            ad.destroy();
                        }
                    }
                }
                return;
            }
            // A null list, an empty list or a null first entry all count as no fill and end the
            // bid with an error.
            if (splashAds == null || splashAds.isEmpty() || splashAds.get(0) == null) {
                if (callback != null) {
                    callback.onError(new RuntimeException("UU splash returned no ad"));
                }
                return;
            }
            // Only index 0 is used; if two ads are returned, the second is ignored.
            splashAd = splashAds.get(0);
            if (splashAd != null) {
                // The bid is the SDK price as returned, e.g. 15.0 bids 15.0.
                price = splashAd.getPrice();
                callback.onSuccess(price);
            }


        }

        @Override
        public void onFail(int errorType, String message) {
            SDKLogUtil.d(TAG, "onFail" + errorType + "msg:" + message);
            if (callback != null) {
                callback.onError(new RuntimeException(message));
            }
        }

        // Ready and prepare-fail notifications are only logged and change neither splashAd nor the
        // bid result.
        @Override
        public void onAdReady(SplashAd splashAd) {
            SDKLogUtil.d(TAG, "onAdReady");
        }

        @Override
        public void onAdPrepareFail(SplashAd splashAd, int errorType, String message) {
            SDKLogUtil.d(TAG, "onAdPrepareFail" + errorType + "msg:" + message);
        }

    };

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
