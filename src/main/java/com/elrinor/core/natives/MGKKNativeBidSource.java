/*
 * Wraps one native ad slot of the ad SDK as a bid source. loadADFun first sets up the SDK through
 * MGKKInitManager, then creates the loader, attaches the load listener and starts the load. On
 * success the ad's media view is registered as its display area and an MGKKNativeAd wrapper is
 * built. The eCPM in cents is then stored and reported to the AdBidManager callback as the bid.
 * Later show, click and dismiss events from the SDK go both to the optional AdEventCallback and to
 * the wrapper, and isReady, adChip and getPrice only carry real values after a successful load.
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
import com.elrinor.core.utils.init.MGKKInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mango.tkex.sdk.api.AdError;
import com.mango.tkex.sdk.api.MANGOAdConst;
import com.mango.tkex.sdk.api.MANGOSDKAdtpInit;
import com.mango.tkex.sdk.api.format.MANGONative;
import com.mango.tkex.sdk.api.format.MANGONativeAd;
import com.mango.tkex.sdk.api.format.MANGONativeAdListener;
import com.mango.tkex.sdk.api.format.MANGONativeAdMediaViewListener;
import com.mango.tkex.sdk.api.format.MANGONativeLoadListener;

public final class MGKKNativeBidSource implements AllBidSource {
    /**
     * TAG also serves as the name returned by getAdName, so log lines and the bid source name
     * share one label.
     */
    private final String TAG = "MgSDK_BID " + MGKKNativeBidSource.class.getSimpleName();

    /**
     * A new loader is created inside the init callback on every loadADFun call and replaces the
     * previous one.
     */
    private MANGONative mSDMNative;
    private final String appId;
    private final String key;
    private final String slotId;
    /**
     * Set only in onAdLoaded; its non-null state is what isReady reports, and destroy clears it
     * again.
     */
    private MANGONativeAd mNativeAd;
    /**
     * Stays null until the first successful load, which is why every event forward below checks it
     * first.
     */
    MGKKNativeAd kkNativeAd;
    /**
     * eCPM in RMB cents from the most recent successful load; it stays 0 until one arrives.
     */
    private double price;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;
    /**
     * The constructor only stores the ids; nothing reaches the SDK until loadADFun runs.
     */
    public MGKKNativeBidSource(String appId, String slotId,String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public void destroy() {
        // Releases the SDK ad and drops the reference, so isReady returns false afterwards.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = null;
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.getBannerView(this);
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // adInfoBean is built before SDK init, so adInfoBean() has channel, ids, SDK version and
        // device ids even if the load later fails.
        adInfoBean= new AdInfoBean(slotId, AdChannel.ky,appId,
                MANGOSDKAdtpInit.getInstance().getSDKVersion(), ConfigUtils.getOAID(context),ConfigUtils.getAndroidId(context));
        // All loader work runs in the init completion callback, so no load starts before the SDK
        // is initialised.
        MGKKInitManager.getInstance().initSDK(context,appId,key, () -> {
            mSDMNative = new MANGONative(context, slotId);
            mSDMNative.setListener(new MANGONativeLoadListener() {
                @Override
                public void onAdLoaded(MANGONativeAd mangoNativeAd) {
                    SDKLogUtil.d(TAG, "onNativeAdLoaded");
                    // The interaction listener is attached to each loaded ad before it is stored,
                    // so no show or click event on it goes unrouted.
                    mangoNativeAd.setListener(new MANGONativeAdListener() {
                        @Override
                        public void onAdClick() {
                            SDKLogUtil.d(TAG, "onAdClick: ");

                            //广告被点击回调。
                            if (adEventCallback!=null)
                                adEventCallback.onClick();
                            // Each event goes to both the external callback and the wrapper, so a
                            // listener on either one sees the same event.
                            if (kkNativeAd!=null)
                                kkNativeAd.kyClick();
                        }

                        @Override
                        public void onAdClosed() {
                            SDKLogUtil.d(TAG, "onAdClosed: ");
                            //广告被关闭回调。
                            if (adEventCallback!=null)
                                adEventCallback.onDismiss();
                            if (kkNativeAd!=null)
                                kkNativeAd.kyDismiss();
                        }

                        @Override
                        public void onAdShow() {
                            SDKLogUtil.d(TAG, "onAdShow: ");

                            //广告展示回调。
                            if (adEventCallback!=null)
                                adEventCallback.onShow();
                            if (kkNativeAd!=null)
                                kkNativeAd.kyShow();
                        }

                        @Override
                        public void onDeeplinkCallback(boolean b) {
                            SDKLogUtil.d(TAG, "onDeeplinkCallback: ");
                        }

                        @Override
                        public void onShowFailed(AdError adError) {
                            // A show failure is only logged; neither the external callback nor the
                            // wrapper is told.
                            SDKLogUtil.e(TAG, "onShowFailed: "+adError.getErrorInfo());
                            //广告展示失败回调。
                        }
                    });
                    // 返回自渲染视频广告View组件
                    View mediaView = mangoNativeAd.getMediaView(context, new MANGONativeAdMediaViewListener() {
                        // Video playback callbacks are logged only; they do not touch price,
                        // readiness or the event callbacks.
                        @Override
                        public void onProgressUpdate(long l, long l1) {
                            //视频播放进度更新时回调。
                            SDKLogUtil.d(TAG, "onProgressUpdate: ");
                        }

                        @Override
                        public void onVideoAdComplete() {
                            SDKLogUtil.d(TAG, "onVideoAdComplete: ");

                            //当视频已播放到视频末尾时回调。
                        }

                        @Override
                        public void onVideoAdStartPlay(long l) {
                            SDKLogUtil.d(TAG, "onVideoAdStartPlay: ");

                            //视频资源开始播放时回调。
                        }

                        @Override
                        public void onVideoError(String code, String message) {
                            //视频播放失败回调。
                            SDKLogUtil.d(TAG, "onVideoError: code: " + code + " msg: " + message);
                        }
                    });
                    // 注册媒体View作为广告展示区域
                    mangoNativeAd.registerAdView(mediaView, null, null, null, null);
                    // The ad is stored only after its media view is registered, so isReady turns
                    // true only for an ad that has a display area.
                    mNativeAd=mangoNativeAd;
                    // The wrapper pairs the same SDK ad with the media view it will render.
                    kkNativeAd = new MGKKNativeAd(mNativeAd, mediaView);

                    // The price is requested in RMB cents, so the value handed to the bid callback
                    // and returned by getPrice is in cents.
                    price=  mangoNativeAd.getMANGOAd().getEcpmInfo().getEcpm(MANGOAdConst.CURRENCY.RMB_CENT);
                    // With a null callback the ad is still stored and ready; only the bid report
                    // is skipped.
                    if (callback!=null){
                        callback.onSuccess(price);
                    }
                }

                @Override
                public void onAdLoadFail(AdError adError) {
                    // Fields are left as they were, so values from an earlier successful load
                    // survive a later failure.
                    SDKLogUtil.d(TAG, "onNativeAdLoadFail, " + adError.getErrorInfo());
                    if (callback!=null){
                        // The SDK error text is carried as the message of a RuntimeException.
                        callback.onError(new RuntimeException(adError.getErrorInfo()));
                    }
                }
            });
         // load is called only after the listener is set, so a fast result cannot be missed.
         mSDMNative.load();
        });
    }

    @Override
    public Object adChip() {
        // Returns the wrapper rather than the raw SDK ad; it is null before the first successful
        // load.
        return kkNativeAd;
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

    /**
     * Left empty; the ad is displayed through getBannerView and the wrapper's view instead.
     */
    @Override
    public void show(Activity activity, ViewGroup viewGroup) {

    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public boolean isReady() {
        return mNativeAd!=null;
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        // Can be set at any time, because each event reads the field when it fires.
        this.adEventCallback = callback;
    }
}
