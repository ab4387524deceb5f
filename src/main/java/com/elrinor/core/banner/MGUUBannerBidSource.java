/*
 * Connects a banner slot of a third SDK to AllBidSource. loadADFun keeps the callback and context,
 * builds the AdInfoBean, and after MGUUInitManager init asks YoMoreAd to load a banner using the
 * bannerLoadListener field. In onLoaded, the first ad in the list becomes bannerAd and its
 * interaction events are mapped onto adEventCallback. Its view is then built from the stored
 * context and cached in bannerView, and its price is reported through callback.onSuccess. onFail
 * and an empty result become callback.onError.
 */
package com.elrinor.core.banner;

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
import com.mgmobiy.sdk.core.scene.BannerAd;
import com.mgmobiy.sdk.core.scene.BannerInteractionListener;
import com.mgmobiy.sdk.core.scene.BannerLoadListener;

import java.util.List;

public final class MGUUBannerBidSource implements AllBidSource{
    private final String TAG = "MgSDK_BID " + MGUUBannerBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;

    private BannerAd bannerAd;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    private double price;
    AdInfoBean adInfoBean;
    /**
     * Package-private; set in onLoaded and returned by getBannerView, null before a successful
     * load.
     */
    View bannerView;
    /**
     * Saved by loadADFun because onLoaded needs it later to build the ad view; onLoaded uses
     * whichever context the latest load stored.
     */
    Context context;

    /**
     * Created with the object and reused for every load; it reads callback and adEventCallback
     * when each event fires.
     */
    private BannerLoadListener bannerLoadListener=new  BannerLoadListener(){
        @Override
        public void onFail(int code, String message) {
            SDKLogUtil.d(TAG, "onFail" + code + "msg:" + message);
            if (callback != null) {
                callback.onError(new RuntimeException(message));
            }
        }
        @Override
        public void onLoaded(List<BannerAd> ads) {
            SDKLogUtil.d(TAG, "onLoaded");
            // A null list, an empty list or a null first entry all count as a failed bid.
            // Otherwise only the first ad is used and any further ads are ignored.
            if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                if (callback != null) {
                    callback.onError(new RuntimeException("UU banner returned no ad"));
                }
                return;
            }
            bannerAd = ads.get(0);
            bannerAd.setInteractionListener(new BannerInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (adEventCallback != null) {
                        adEventCallback.onClick();
                    }

                    SDKLogUtil.d(TAG, "onAdClicked");
                }
                @Override
                public void onAdShowed() {
                    if (adEventCallback != null) {
                        adEventCallback.onShow();
                    }
                    SDKLogUtil.d(TAG, "onAdShowed");
                }
                @Override
                public void onAdClosed() {
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }

                    SDKLogUtil.d(TAG, "onAdClosed");
                }
                // A failed show is forwarded as onDismiss, the same event a close produces.
                @Override
                public void onAdShowFail(int code, String message) {
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                    SDKLogUtil.d(TAG, "onAdShowFail" + code + "msg:" + message);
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
                public void onVideoError(int code, String message) {
                    SDKLogUtil.d(TAG, "onVideoError" + code + "msg:" + message);
                }
                // A skipped video is also reported as onDismiss, while video start, complete and
                // error are only logged.
                @Override
                public void onVideoSkipped() {
                    SDKLogUtil.d(TAG, "onVideoSkipped");
                    if (adEventCallback != null) {
                        adEventCallback.onDismiss();
                    }
                }
            });
            // The view is built before the price is reported, so getBannerView already returns it
            // when onSuccess reaches the bidder.
            bannerView = bannerAd.getAdView(context, null);
            if (bannerAd != null) {
                // The price is stored before onSuccess, so getPrice matches the reported bid.
                price = bannerAd.getPrice();
                if (callback != null) {
                    callback.onSuccess(price);
                }
            }

        }
    };


    public MGUUBannerBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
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
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback=callback;
        this.context=context;
        adInfoBean = new AdInfoBean(slotId, AdChannel.uu, appId, YoMoreAd.getSdkVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGUUInitManager.getInstance().initSDK(context, appId, () -> {
            AdParams adParams = AdParams.newBuilder()
                    .setAdId(slotId)
                    .build();
            YoMoreAd.loadBannerAd(context, adParams, bannerLoadListener);
        });

    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {

    }

    @Override
    public boolean isReady() {
        // Ready as soon as an ad object has been received; no validity check is asked of the SDK.
        return bannerAd !=null;
    }

    @Override
    public void destroy() {
        // Dropping the reference makes isReady return false.
        if (bannerAd !=null){
            bannerAd =null;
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
}
