/*
 * Connects a feed ad SDK to AllBidSource. loadADFun stores the bid callback and metadata, waits
 * for MGUUInitManager to finish init, and then calls YoMoreAd.loadFeedAd with a listener built
 * around the caller's Context. A load counts as a success only when the first FeedAd yields a
 * non-null View. In that case the ad, the view and an MGUUNativeAd wrapper are kept, and the ad's
 * price is stored and reported to onSuccess. Interaction events go first to the wrapper and then
 * to the optional AdEventCallback. destroy releases through the wrapper when there is one, so each
 * FeedAd is destroyed once.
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
import com.elrinor.core.utils.init.MGUUInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobiy.sdk.core.AdParams;
import com.mgmobiy.sdk.core.YoMoreAd;
import com.mgmobiy.sdk.core.scene.FeedAd;
import com.mgmobiy.sdk.core.scene.FeedInteractionListener;
import com.mgmobiy.sdk.core.scene.FeedLoadListener;

import java.util.List;

/**
 * UU SDK feed ad bidding adapter.
 */
public final class MGUUNativeBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGUUNativeBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    private FeedAd feedAd;
    private MGUUNativeAd uuNativeAd;
    private View adView;
    /**
     * Stays 0 until a good load. Neither destroy nor a failed reload resets it.
     */
    private double price;
    private AdInfoBean adInfoBean;

    public MGUUNativeBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public boolean isReady() {
        // Needs both the ad and its view, and also the SDK's own isCanShow check. A fully loaded
        // ad can therefore still report not ready.
        return feedAd != null && adView != null && feedAd.isCanShow();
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

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Rebuilt before SDK init, so it describes this request even when the load later fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.uu, appId, YoMoreAd.getSdkVersionName(),
                ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGUUInitManager.getInstance().initSDK(context, appId, () -> {
            AdParams adParams = AdParams.newBuilder()
                    .setAdId(slotId)
                    .build();
            // The Context is captured by the listener because the ad view is created from it once
            // the ad arrives.
            YoMoreAd.loadFeedAd(context, adParams, createFeedLoadListener(context));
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

    @Override
    public Object adChip() {
        return uuNativeAd;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        callback = null;
        // The wrapper's destroy already destroys its FeedAd. The FeedAd is destroyed directly only
        // when no wrapper was made, for example when getAdView returned null.
        if (uuNativeAd != null) {
            uuNativeAd.destroy();
        } else if (feedAd != null) {
            feedAd.destroy();
        }
        // All three references are cleared, so isReady becomes false and adChip returns null.
        uuNativeAd = null;
        feedAd = null;
        adView = null;
    }

    private FeedLoadListener createFeedLoadListener(Context context) {
        return new FeedLoadListener() {
            @Override
            public void onLoaded(List<FeedAd> feedAdList) {
                // Ads that arrive after destroy are released at once.
                if (callback == null) {
                    if (feedAdList != null) {
                        for (FeedAd ad : feedAdList) {
                            if (ad != null) {
                                ad.destroy();
                            }
                        }
                    }
                    return;
                }
                // A null or empty list, or a null first element, is reported as a load error
                // rather than a success.
                if (feedAdList == null || feedAdList.isEmpty() || feedAdList.get(0) == null) {
                    SDKLogUtil.e(TAG, "onLoaded: ad list is empty");
                    notifyLoadError(new RuntimeException("UU native ad list is empty"));
                    return;
                }
                feedAd = feedAdList.get(0);
                // The interaction listener is attached before the view is built, so every show and
                // click reaches the wrapper and the AdEventCallback.
                feedAd.setInteractionListener(createInteractionListener());
                // The view is built with a null parent. If it comes back null, the bid fails, but
                // feedAd stays set so that destroy still releases it.
                adView = feedAd.getAdView(context, null);
                if (adView == null) {
                    SDKLogUtil.e(TAG, "onLoaded: ad view is null");
                    notifyLoadError(new RuntimeException("UU native ad view is null"));
                    return;
                }
                // The wrapper is made only once a view exists, because MGUUNativeAd takes a
                // non-null view.
                uuNativeAd = new MGUUNativeAd(feedAd, adView);
                // isRealPrice is only logged, so an estimated price is bid the same way as a real
                // one.
                price = feedAd.getPrice();
                SDKLogUtil.d(TAG, "onLoaded: price=" + price + ", isRealPrice=" + feedAd.isRealPrice());
                if (callback != null) {
                    callback.onSuccess(price);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                SDKLogUtil.e(TAG, "onFail: code=" + code + ", msg=" + msg);
                notifyLoadError(new RuntimeException("UU native load failed: " + code + ", " + msg));
            }

            @Override
            public void onAdReady(FeedAd ad) {
                // Only logged; success or failure of the bid is decided in onLoaded and onFail
                // alone.
                SDKLogUtil.d(TAG, "onAdReady");
            }

            @Override
            public void onAdPrepareFail(FeedAd ad, int code, String msg) {
                SDKLogUtil.e(TAG, "onAdPrepareFail: code=" + code + ", msg=" + msg);
            }
        };
    }

    private FeedInteractionListener createInteractionListener() {
        return new FeedInteractionListener() {
            @Override
            public void onAdClosed() {
                SDKLogUtil.d(TAG, "onAdClosed");
                // The wrapper is told first, so its base-class handling runs before the outer
                // AdEventCallback. Click and show follow the same order.
                if (uuNativeAd != null) {
                    uuNativeAd.uuDismiss();
                }
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                SDKLogUtil.d(TAG, "onAdClicked");
                if (uuNativeAd != null) {
                    uuNativeAd.uuClick();
                }
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdShowed() {
                SDKLogUtil.d(TAG, "onAdShowed");
                if (uuNativeAd != null) {
                    uuNativeAd.uuShow();
                }
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            @Override
            public void onAdShowFail(int code, String msg) {
                SDKLogUtil.e(TAG, "onAdShowFail: code=" + code + ", msg=" + msg);
            }

            @Override
            public void onVideoStart() {
                SDKLogUtil.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoComplete() {
                SDKLogUtil.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError(int code, String msg) {
                SDKLogUtil.e(TAG, "onVideoError: code=" + code + ", msg=" + msg);
            }

            @Override
            public void onVideoSkipped() {
                SDKLogUtil.d(TAG, "onVideoSkipped");
            }
        };
    }

    /**
     * Single path for load failures. If no callback is set, the error is dropped after the caller
     * has logged it.
     */
    private void notifyLoadError(Throwable throwable) {
        if (callback != null) {
            callback.onError(throwable);
        }
    }
}
