/*
 * Wraps a second ad SDK as a banner bid source that uses template feed ads. loadADFun stores the
 * bid callback, builds ad metadata, waits for MGHXInitManager, then creates an ad manager from the
 * Activity and requests feed ads through the shared saExpressFeedAdLoadListener. The first
 * returned ad gets an interaction listener and is rendered. Only when rendering succeeds are
 * adView, an MGHXNativeAd wrapper and the price set and the bid reported. Any load or render
 * failure goes to the bid callback as an error. Click, close and show events go both to the
 * wrapper and to the AdEventCallback.
 */
package com.elrinor.core.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.natives.MGHXNativeAd;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.DisplayUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGHXInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobiyt.api.SAAllianceAd;
import com.mgmobiyt.api.SAAllianceAdParams;
import com.mgmobiyt.api.SAAllianceAdSdk;
import com.mgmobiyt.api.expressfeed.SAExpressFeedAd;
import com.mgmobiyt.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.mgmobiyt.api.expressfeed.SAExpressFeedAdLoadListener;

import java.util.List;

public final class MGHXBannerBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGHXBannerBidSource.class.getSimpleName();

    private final String appId;
    private final String slotId;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    AdInfoBean adInfoBean;
    /**
     * Volatile because it is written inside the SDK's render callback and read by getBannerView,
     * which may run on a different thread.
     */
    private volatile View adView;
    /**
     * Holds the first ad of the load result. isReady is true as soon as it is set, before
     * rendering has finished.
     */
    private SAExpressFeedAd adChip;
    /**
     * Created only in onRenderSuccess, so events fired before a successful render reach
     * adEventCallback alone.
     */
    MGHXNativeAd hxNativeAd;
    /**
     * Defaults to 0.0 and is set only after a successful render, so getPrice before that returns
     * 0.0.
     */
    private double price;
    /**
     * A new manager is created on each load and handed to MGHXNativeAd together with the rendered
     * view.
     */
    SAAllianceAd saAllianceAd;

    public MGHXBannerBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public Object adChip() {
        return BidChipHelper.buildChip(this);
    }

    @Override
    public void show(Activity activity, ViewGroup parent) {}

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public void destroy() {
        // Only the reference is cleared: isReady turns false and a pending onRenderSuccess skips,
        // but adView and price keep their last values.
        if (adChip != null) {
            adChip = null;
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
    public View getBannerView() {
        return adView;
    }

    /**
     * Built once with the instance and reused for every load. Because it reads callback and the
     * other fields when an event fires, results always go to the callback from the latest
     * loadADFun.
     */
    SAExpressFeedAdLoadListener saExpressFeedAdLoadListener =
            new SAExpressFeedAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    //加载请求失败回调
                    SDKLogUtil.e(TAG, "load error，code = " + code + ", message = " + message);
                    // The SDK code and message go into the exception so the bid manager can log
                    // why the slot lost.
                    if (callback != null) {
                        callback.onError(new RuntimeException("YT banner load failed " + code + ": " + message));
                    }
                }

                @Override
                public void onExpressFeedAdLoad(List<SAExpressFeedAd> ads) {
                    //加载请求成功时 列表第一条模板广告信息流广告对象
                    if (ads == null || ads.isEmpty()) {
                        SDKLogUtil.e(TAG, "load error");
                        if (callback != null) {
                            callback.onError(new RuntimeException("YT banner returned no ad"));
                        }
                        return;
                    }
                    SDKLogUtil.d(TAG, "onExpressFeedAdLoad: ");
                    // Only the first ad is used. The rest of the list is dropped.
                    adChip = ads.get(0);
                    adChip.setExpressFeedAdInteractionListener(new SAExpressFeedAdInteractionListener() {

                        @Override
                        public void onAdClick() {
                            //模板广告信息流广告被点击的回调
                            SDKLogUtil.d(TAG, "广告点击");
                            // hxNativeAd is null until a render succeeds, so clicks before that
                            // only reach adEventCallback.
                            if (hxNativeAd != null) {
                                hxNativeAd.ytClick();
                            }
                            if (adEventCallback != null) {
                                adEventCallback.onClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            //模板广告信息流广告被用户关闭的回调
                            SDKLogUtil.d(TAG, "广告关闭");
                            if (hxNativeAd != null) {
                                hxNativeAd.ytDismiss();
                            }
                            if (adEventCallback != null) {
                                adEventCallback.onDismiss();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            //模板广告成功展示的回调
                            SDKLogUtil.d(TAG, "广告成功展示");
                            if (hxNativeAd != null) {
                                hxNativeAd.ytShow();
                            }
                            if (adEventCallback != null) {
                                adEventCallback.onShow();
                            }
                        }

                        @Override
                        public void onRenderFail(int code, String msg) {
                            //模板广告渲染失败的回调
                            SDKLogUtil.e(TAG, "广告渲染失败，code = " + code + ", msg = " + msg);
                            // Because success is reported only after rendering here, a render
                            // failure is the bid's failure and goes to the bid callback.
                            if (callback != null) {
                                callback.onError(new RuntimeException("YT banner render failed " + code + ": " + msg));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View adView) {
                            //模板广告渲染成功的回调
                            if (adChip == null) {
                                SDKLogUtil.d(TAG, "onRenderSuccess: adChip is null, skip");
                                return;
                            }
                            // With no bid callback nothing is stored, so adView, hxNativeAd and
                            // price stay as they were.
                            if (callback == null) {
                                SDKLogUtil.d(TAG, "onRenderSuccess: callback is null, skip");
                                return;
                            }
                            MGHXBannerBidSource.this.adView = adView;
                            hxNativeAd = new MGHXNativeAd(adChip, MGHXBannerBidSource.this.adView, saAllianceAd);
                            // The SDK returns eCPM as text: "12.5" becomes 12.5. A null or
                            // non-numeric value is reported to the bid callback as an error.
                            try {
                                price = Double.parseDouble(adChip.getECPM());
                            } catch (NumberFormatException | NullPointerException e) {
                                callback.onError(new RuntimeException("YT banner invalid eCPM", e));
                                return;
                            }
                            callback.onSuccess(price);
                        }
                    });
                    //调用渲染接口，触发onRenderSuccess或者onRenderFail
                    adChip.render();

                }

                @Override
                public void onResourceLoad() {
                }
            };

    /**
     * Does not wait for a successful render, unlike the price and view, which are set only in
     * onRenderSuccess.
     */
    @Override
    public boolean isReady() {
        return adChip != null;
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback adBidCallback) {
        callback = adBidCallback;
        // Filled in before SDK init, so the metadata is available whatever the load outcome.
        adInfoBean = new AdInfoBean(slotId, AdChannel.yt, appId, SAAllianceAdSdk.getYouTuiADNSDKVersion(),
                ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));

        MGHXInitManager.getInstance().initSDK(context, appId, () -> {
            SAAllianceAdParams adParams = new SAAllianceAdParams();
            // The slot id is the only per-instance request value. The other parameters are fixed
            // for every load.
            adParams.setPosId(slotId);

            //设置自动播放时是否静音
            adParams.setMute(true);

            //设置广告展示图片最大宽度（屏幕宽度，单位：dp）
            adParams.setImageAcceptedWidth(DisplayUtils.getScreenWidthDp(context));

            //设置广告展示图片最大高度
            adParams.setImageAcceptedHeight(0);

            //创建广告管理类
            saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
            // Precondition: context must be an Activity, since it is cast to one to create the
            // manager. The shared listener receives the result.
            saAllianceAd.loadSAExpressFeedAd(adParams, null, saExpressFeedAdLoadListener);
        });
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        adEventCallback = callback;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }
}
