/*
 * Adapts one banner slot of an ad SDK to the AllBidSource bidding contract. loadADFun stores the
 * bid callback and builds the AdInfoBean record. It then waits for MGMMInitManager to finish SDK
 * init and starts a loader whose listener drives every later step. Load failures and ad failures
 * go to callback.onError. A render success forwards click, close and exposure events to
 * adEventCallback, renders the ad into a new RelativeLayout, parses its ecpm as the bid price and
 * reports it through callback.onSuccess. callback, adEventCallback, iBannerAd, mBannerView and
 * price are shared between the load call and these asynchronous listener methods.
 */
package com.elrinor.core.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGMMInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobim.base.AppContextHolder;
import com.mgmobim.core.AdSdk;
import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.ad.banner.BannerAdEventLoader;
import com.mgmobim.core.ad.banner.BannerAdLoadListener;
import com.mgmobim.core.ad.banner.BannerCommonAdLoader;
import com.mgmobim.core.ad.banner.IBannerAd;
import com.mgmobim.core.loader.InteractionListener;
import com.mgmobim.core.utils.AdError;

public final class MGMMBannerBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGMMBannerBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;

    private AdBidManager.AdBidCallback callback;
    private BannerCommonAdLoader bannerAdLoader;
    private AdEventCallback adEventCallback;
    private RelativeLayout mBannerView;
    /**
     * Bid price taken from the rendered ad's ecpm; it stays 0.0 until onRenderSuccess runs.
     */
    private double price;

    /**
     * Package-private; rebuilt on every loadADFun call and null before the first one.
     */
    AdInfoBean adInfoBean;
    private IBannerAd iBannerAd;


    public MGMMBannerBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public void setAdEventCallback(AdEventCallback listener) {
        this.adEventCallback = listener;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.wrap(this);
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }


    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // Kept in a field because the result arrives later through the loader listener, not as a
        // return value of this method.
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.ms, appId, AdSdk.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGMMInitManager.getInstance().initSDK(context, appId, () -> {
            MgmsAdSlot adSlot = new MgmsAdSlot.Builder().setPid(slotId).build();
            // The context is cast to Activity, so loadADFun must be given an Activity or the init
            // callback throws ClassCastException.
            bannerAdLoader = new BannerAdEventLoader((Activity) context, adSlot, bannerAdLoadListener());
            bannerAdLoader.loadAd();
        });
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {

    }

    @Override
    public boolean isReady() {

        // Ready only after onRenderSuccess has stored the ad and the ad itself still reports that
        // it is valid.
        return iBannerAd != null && iBannerAd.isAdValid();
    }

    @Override
    public void destroy() {
        // Clearing the view makes getBannerView return null after destroy, and clearing iBannerAd
        // together with the loader turns isReady false.
        mBannerView = null;
        if (bannerAdLoader != null) {
            bannerAdLoader.destroy();
            iBannerAd = null;
        }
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
    public View getBannerView() {
        return mBannerView;
    }

    private BannerAdLoadListener bannerAdLoadListener() {
        return new BannerAdLoadListener() {
            @Override
            public void onLoadFail(AdError adError) {
                SDKLogUtil.d(TAG, "onLoadFail: ");
                if (callback != null) {
                    callback.onError(new RuntimeException(String.valueOf(adError)));
                }

            }

            // A failure reported for an existing ad object ends the bid the same way as a load
            // failure.
            @Override
            public void onAdFail(IBannerAd iBannerAd, AdError adError, int i) {
                SDKLogUtil.d(TAG, "onAdFail: " + adError);
                if (callback != null) {
                    callback.onError(new RuntimeException(String.valueOf(adError)));
                }
            }

            // Loading alone reports no bid; the price is only read after rendering, in
            // onRenderSuccess.
            @Override
            public void onLoadSuccess(IBannerAd iBannerAd) {
                SDKLogUtil.d(TAG, "onLoadSuccess: ");

            }

            @Override
            public void onRenderSuccess(IBannerAd iBannerAd) {
                // The interaction listener is attached before showAd, so events raised once the ad
                // is displayed are forwarded to adEventCallback.
                iBannerAd.setInteractionListener(new InteractionListener() {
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

                    @Override
                    public void onAdExposure() {
                        SDKLogUtil.d(TAG, "onAdExposure: ");
                        if (adEventCallback != null) {
                            adEventCallback.onShow();
                        }
                    }

                });

                MGMMBannerBidSource.this.iBannerAd = iBannerAd;

                // The container is built from the application context held by AppContextHolder,
                // not from the load context; getBannerView returns this layout.
                mBannerView = new RelativeLayout(AppContextHolder.context);
                iBannerAd.showAd(mBannerView);

                // The ecpm arrives as a string and is parsed to a double, e.g. "8.30" becomes 8.3.
                // It is stored before onSuccess, so getPrice already matches the bid when the
                // callback fires; a non-numeric ecpm is reported through onError instead.
                try {
                    price = Double.parseDouble(iBannerAd.getData().getEcpm());
                } catch (NumberFormatException e) {
                    SDKLogUtil.e(TAG, "onRenderSuccess: invalid ecpm " + e.getMessage());
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onSuccess(price);
                }


            }
        };


    }

}
