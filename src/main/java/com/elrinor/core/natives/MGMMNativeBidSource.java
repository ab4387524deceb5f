/*
 * Bid source for a recycler-style native slot. loadADFun saves the context and callback in fields,
 * initialises the SDK through MGMMInitManager, then builds an auto-render slot and starts a loader
 * using the listener from recyclerAdLoadListener. That listener reads the saved fields, so
 * loadADFun must run before any result arrives. On the first non-null ad it builds an
 * MGMMNativeAd, hooks the interaction events, parses the eCPM as the bid and reports it. Exposure,
 * click and close events are then forwarded to the wrapper and the optional AdEventCallback.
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
import com.elrinor.core.utils.init.MGMMInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.dorvilix.chaohaoyun.core.BidChipHelper;
import com.mgmobim.core.AdSdk;
import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.ad.recycler.FeedExpressAdInteractionListener;
import com.mgmobim.core.ad.recycler.RecyclerAdData;
import com.mgmobim.core.ad.recycler.RecyclerAdLoadListener;
import com.mgmobim.core.ad.recycler.RecyclerMixAdEventLoader;
import com.mgmobim.core.utils.AdError;

import java.util.List;

public final class MGMMNativeBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + MGMMNativeBidSource.class.getSimpleName();

    private final String slotId;
    /**
     * Wrapper handed out by adChip; it is built from the raw ad on each successful load.
     */
    MGMMNativeAd mmNativeAd;
    private double price;
    private AdEventCallback adEventCallback;
    private final String appId;
    /**
     * The raw first ad of the last successful load; isReady checks it, and destroy clears it.
     */
    private RecyclerAdData adChip;
    /**
     * context and callback are kept in fields because the load listener is created apart from
     * loadADFun and reads them when results arrive.
     */
    Context context;
    private AdBidManager.AdBidCallback callback;
    AdInfoBean adInfoBean;
    public MGMMNativeBidSource(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public View getBannerView() {
        return BidChipHelper.getBannerView(this);
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        this.context = context;
        // adInfoBean is filled before SDK init, so it is available even when the load fails.
        adInfoBean=new AdInfoBean(slotId, AdChannel.ms,appId, AdSdk.getVersionName(), ConfigUtils.getOAID(context),ConfigUtils.getAndroidId(context));

        // The slot and loader are only built once the SDK reports initialisation done.
        MGMMInitManager.getInstance().initSDK(context,appId, () -> {
            // The slot uses auto rendering and passes slotId as the pid.
            MgmsAdSlot levinNativeAdSlot = new MgmsAdSlot.Builder()
                    .setAutoRender(true)
                    .setPid(slotId)
                    .build();
            // A new loader and listener are created per call, but they all write the same fields,
            // so the last load to finish decides the state.
            RecyclerMixAdEventLoader mixAdEventLoader = new RecyclerMixAdEventLoader(context, levinNativeAdSlot, recyclerAdLoadListener());
            mixAdEventLoader.loadAd();
        });
    }

    /**
     * Each call returns a fresh listener; results go to whatever callback was stored by the latest
     * loadADFun.
     */
    public RecyclerAdLoadListener recyclerAdLoadListener() {
        return new RecyclerAdLoadListener() {
            @Override
            public void onLoadFail(AdError adError) {
                SDKLogUtil.e(TAG, "onLoadFail: " + adError.toString());
                if (callback !=null)
                    callback.onError(new RuntimeException("加载错误： " + adError));
            }

            @Override
            public void onLoadedSuccess(List<RecyclerAdData> list) {
                // Only the first ad is used; a null list, an empty list or a null first element
                // all take the error branch.
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    SDKLogUtil.d(TAG, "onLoadedSuccess: " + list.size());
                    adChip=list.get(0);
                    // The wrapper is created before the interaction listener is attached, so
                    // exposure and click events can reach it.
                    mmNativeAd=new MGMMNativeAd(context,adChip);
                    adChip.setExpressAdInteractionListener(new FeedExpressAdInteractionListener() {
                        @Override
                        public void onRenderError(int i, String s) {
                            // Render errors are only logged and do not change readiness or the
                            // bid.
                            SDKLogUtil.d(TAG, "onRenderError: ");

                        }

                        @Override
                        public void onRenderSuccess() {
                            SDKLogUtil.d(TAG, "onRenderSuccess: ");

                            //广告渲染成功

                        }

                        @Override
                        public void onAdExposure() {
                            SDKLogUtil.d(TAG, "onAdExposure: ");

                            //广告展示回调
                            if (mmNativeAd!=null)
                                mmNativeAd.msShow();
                            if (adEventCallback!=null)
                                adEventCallback.onShow();
                        }

                        @Override
                        public void onAdClicked() {
                            SDKLogUtil.d(TAG, "onAdClicked: ");

                            //广告点击回调
                            if (mmNativeAd!=null)
                                mmNativeAd.msClick();
                            if (adEventCallback!=null)
                                adEventCallback.onClick();
                        }

                        @Override
                        public void onAdClosed() {
                            SDKLogUtil.d(TAG, "onAdClosed: ");

                            //广告关闭回调
                            if (mmNativeAd!=null)
                                mmNativeAd.msDismiss();
                            if (adEventCallback!=null)
                                adEventCallback.onDismiss();
                        }
                    });

                    // The eCPM string is parsed as a double, e.g. "150" gives 150.0, which becomes
                    // both the stored price and the bid; a non-numeric one is reported as an error.
                    try {
                        price=Double.parseDouble(adChip.getData().getEcpm());
                    } catch (NumberFormatException e) {
                        SDKLogUtil.e(TAG, "onLoadedSuccess: invalid ecpm " + e.getMessage());
                        if (callback!=null)
                            callback.onError(e);
                        return;
                    }
                    if (callback!=null)
                        callback.onSuccess(price);
                } else {
                    SDKLogUtil.e(TAG, "onLoadedSuccess: empty result");
                    // An empty result is reported as an error so the caller is not left waiting
                    // for a bid.
                    if (callback!=null)
                        callback.onError(new RuntimeException("MS native returned no ad"));
                }
            }
        };
    }


    @Override
    public Object adChip() {
        return mmNativeAd;
    }

    @Override
    public   AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void destroy() {
        // Only the raw ad reference is cleared; isReady becomes false, while the wrapper and price
        // keep their last values.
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
    public void show(Activity activity, ViewGroup viewGroup) {

    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public boolean isReady() {
        return adChip != null;
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }
    
}
