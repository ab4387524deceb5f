/*
 * Exposes a native ad chip of a fourth SDK, drawn in a fixed style, as a banner AllBidSource.
 * loadADFun records the callback and the AdInfoBean. After MgInitManager finishes init, it builds
 * the chip for the slot, hands it two listeners, starts the load and sets the style. The
 * AdListener reports the bid: errors go to callback.onError, and on success the SDK price is
 * truncated to a whole number before callback.onSuccess. The NativeAdListener maps click, close
 * and show onto adEventCallback.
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
import com.elrinor.core.utils.init.MgInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.natives.NativeAdChip;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.NativeAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public final class MgBannerBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MgBannerBidSource.class.getSimpleName();
    private final String appId;
    private final String slotId;

    /**
     * Created in the init callback; getBannerView reads the view straight from it, so it must be
     * non-null when that is called.
     */
    private NativeAdChip adChip;
    AdInfoBean adInfoBean;
    private double price;

    private AdEventCallback adEventCallback;

    private AdBidManager.AdBidCallback callback;

    public MgBannerBidSource(String appId, String slotId) {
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
        // Throws NullPointerException if called before init has built the chip or after destroy.
        return adChip.getView();
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.mg, appId, MgInitManager.getNetworkSDKVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MgInitManager.initSDK(context, appId, () -> {
            adChip = MobiSDK.getInstance().
                    buildNative(slotId);
            // Both listeners are built fresh for each load. They read the shared callback fields
            // only when events fire.
            adChip.initAd(context, null, buildAdListener(), buildNativeAdListener());
            adChip.load();
            // The style is applied after the load has started, on the same chip that getBannerView
            // later reads from.
            adChip.setStyleView(NativeAdChip.Style.B);
        });

    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {

    }

    @Override
    public boolean isReady() {
        // True once the chip exists, which is before any load result arrives, so a true value does
        // not mean a bid succeeded.
        return adChip != null;
    }

    @Override
    public void destroy() {
        adChip = null;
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

    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int i, String s) {
                // The format ends with %n, so each logged error carries a platform line separator.
                SDKLogUtil.d(TAG, String.format("ERROR[%d]: %s%n", i, s));
                if (callback != null) {
                    callback.onError(new RuntimeException(s));
                }
            }

            @Override
            public void onSuccess(AdInfo adInfo) {
                // intValue drops the fraction before the value widens back to double, e.g. a price
                // of 15.8 is stored and reported as 15.0.
                price = adInfo.getPrice().intValue();
                if (callback != null) {
                    callback.onSuccess(price);
                }
            }
        };
    }

    private NativeAdListener buildNativeAdListener() {
        return new NativeAdListener() {
            @Override
            public void onAdClick() {
                SDKLogUtil.d(TAG, "广告点击");

                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                SDKLogUtil.d(TAG, "广告关闭");

                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            // Completion and skip are only logged; neither reaches adEventCallback or the bid
            // callback.
            @Override
            public void onAdComplete() {
                SDKLogUtil.d(TAG, "广告完成");

            }

            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG, "广告展示");
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }

            }

            @Override
            public void onAdSkipped() {
                SDKLogUtil.d(TAG, "广告跳过");

            }
        };
    }
}
