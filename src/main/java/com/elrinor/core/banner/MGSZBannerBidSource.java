/*
 * Wraps a banner slot of a second SDK as an AllBidSource. loadADFun saves the bid callback and the
 * AdInfoBean. Once MGSZInitManager reports the SDK ready, it creates a BannerAdHandle bound to the
 * shared listener field and loads it. That listener turns load errors into callback.onError, and
 * turns a load success into a price read from the handle followed by callback.onSuccess. It also
 * turns click, show and close events into adEventCallback calls. The handle itself holds the view,
 * so getBannerView and isReady both read through mBannerAd.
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
import com.elrinor.core.utils.init.MGSZInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BannerAdEventListener;
import com.dorvilix.chaohaoyun.core.BannerAdHandle;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobisdk.SdkVersionProvider;
import com.mgmobisdk.api.AdError;
import com.mgmobisdk.api.AdRequest;

public final class MGSZBannerBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGSZBannerBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;

    /**
     * Created inside the init callback; it is null until then and again after destroy.
     */
    private BannerAdHandle mBannerAd;
    AdInfoBean adInfoBean;

    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    private double price;


    public MGSZBannerBidSource(String appId, String slotId) {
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
        // Throws NullPointerException if called before the init callback has built the handle or
        // after destroy, because mBannerAd is then null.
        return mBannerAd.getView();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId, SdkVersionProvider.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            AdRequest request = new AdRequest.Builder()
                    .setSlotId(slotId)
                    .build();
            mBannerAd = new BannerAdHandle(request, listener, true, true);
            mBannerAd.load();
        });

    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {

    }

    @Override
    public boolean isReady() {
        return mBannerAd != null && mBannerAd.isValid();
    }

    @Override
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            // Nulling the handle makes isReady false and lets onBannerAdLoadSuccess notice a load
            // that completes after destroy.
            mBannerAd = null;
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


    /**
     * One listener instance is built with the object and reused for every load. It reads callback
     * and adEventCallback only when an event fires, so it sees the latest values from loadADFun
     * and setAdEventCallback.
     */
    BannerAdEventListener listener = new BannerAdEventListener() {

        @Override
        public void onBannerAdClick() {
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        @Override
        public void onBannerAdClosed() {
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onBannerAdLoadError(AdError adError) {
            SDKLogUtil.d(TAG, "onBannerAdLoadError: " + adError.getErrorCode() + " " + adError.getMessage());
            if (callback != null) {
                callback.onError(new RuntimeException(adError.getMessage()));
            }
        }

        @Override
        public void onBannerAdLoadSuccess() {
            // A success that arrives after the handle is gone, such as after destroy, is reported
            // as a failed bid rather than as a zero price.
            if (mBannerAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ banner is null after load"));
                }
                return;
            }
            // The price is stored before onSuccess, so getPrice already matches the reported bid.
            price = mBannerAd.getPrice();
            if (callback != null) {
                callback.onSuccess(price);
            }

        }

        @Override
        public void onBannerAdShow() {
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        // Show errors are only logged; neither the bid callback nor adEventCallback is told about
        // them.
        @Override
        public void onBannerAdShowError(AdError adError) {
            SDKLogUtil.e(TAG, "onBannerAdShowError: " + adError.getErrorCode() + " " + adError.getMessage());
        }
    };


}
