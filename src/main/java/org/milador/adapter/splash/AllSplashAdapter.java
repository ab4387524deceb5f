/*
 * Bridges a splash slot of the host SDK's custom spread adapter to a set of bidding sources. A
 * load fetches the slot config, builds one source per available platform, runs an asynchronous
 * price request across them and keeps the winning source. The winner is stored in winnerSource,
 * which isAdReady and show both read, so neither does anything until the bid callback has run.
 * Every source gets the same event callback, which forwards show, click and dismiss to the
 * impression listener. It also appends report entries to the shared adInfoBeanList before sending
 * it.
 */
package org.milador.adapter.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterConfig;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.BidSourceFactory;
import com.elrinor.core.utils.DoubleToInt;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.API;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;
import com.elrinor.core.utils.model.ConfigInterface;
import com.dorvilix.chaohaoyun.core.AdEventDefaults;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllSplashAdapter extends CustomSpreadAdapter {

    static {
        // Runs once when the class is loaded, before any instance exists, so the helper's config
        // is in place for every adapter built afterwards.
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();

    private final AdBidManager bidManager = new AdBidManager();
    private final List<AllBidSource> sources = new ArrayList<>();
    /**
     * Report entries for this adapter; the bid result, shows and clicks all append to it, and the
     * whole list is sent on each report.
     */
    private List<AdInfoBean> adInfoBeanList=new ArrayList<>();
    /**
     * Null until a bid result arrives, and set back to null when a result is not valid.
     */
    private AllBidSource winnerSource;
    private Activity activity;

    @Override
    public boolean isAdReady() {
        return winnerSource != null && winnerSource.isReady();
    }

    @Override
    public void loadCustomNetworkAd(final Activity context, Map<String, Object> localParams, Map<String, Object> serverExtra) {
        activity = context;
        final String appId = String.valueOf(localParams.get("app_id"));
        final String adUnitId = String.valueOf(localParams.get("slot_id"));

        API.getInstance().initConfig(context, appId, adUnitId, "sp_ad_splash_config", new ConfigInterface() {
            @Override
            public void callAdConfig(AdPlatform adPlatform) {
                // Cleared first so a repeated config callback does not keep sources from an
                // earlier load; result.index below indexes this list.
                sources.clear();
                BidAdapterHelper.addAvailableBidSources(
                        sources,
                        adPlatform,
                        BidSourceFactory.AdType.SPLASH,
                        source -> buildSplashSource(() -> source)
                );
                List requests = BidAdapterHelper.buildRequests(context, sources, adInfoBeanList);
                bidManager.requestMaxPriceAsync(requests, BidAdapterHelper.TIMEOUT, -1, result -> {
                    int index = result.index;
                    // A negative index means no source can be picked, so the load fails with code
                    // 101 and no winner or report is written.
                    if (index < 0) {
                        SDKLogUtil.d(TAG, "callAdConfig: 101 " + index);
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError(String.valueOf(101), "result.index");
                        }
                        return;
                    }
                    AllSplashAdapter.this.winnerSource = result.isValid() ? sources.get(index) : null;
                    BidAdapterHelper.appendResultReport(sources, result, adInfoBeanList);
                    API.getInstance().reportInfo(adInfoBeanList);

                    if (mLoadListener != null) {
                        // Converting to int drops the fraction, so a price of 12.9 becomes an eCPM
                        // of 12.
                        setECPM(Double.valueOf(result.price).intValue());
                        mLoadListener.onAdDataLoaded();
                    }
                });
            }

            @Override
            public void callError(String error) {
                SDKLogUtil.d(TAG, "callError: " + error);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(101), error);
                }
            }
        });
    }

    @Override
    public void show(ViewGroup container) {
        if (winnerSource != null) {
            winnerSource.show(activity, container);
        }
    }

    /**
     * The factory here only returns the source it was given, so this method's real work is
     * attaching the callback; that callback always reports against winnerSource, not against the
     * source that fired the event.
     */
    private <T extends AllBidSource> T buildSplashSource(AllBidSource.AllSourceFactory<T> factory) {
        T source = factory.create();
        source.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onShow() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                    BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList, DoubleToInt.doubleToInt(winnerSource.getPrice()));
                    API.getInstance().reportInfo(adInfoBeanList);
                }
            }

            @Override
            public void onClick() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                    BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                    API.getInstance().reportInfo(adInfoBeanList);
                }
            }

            @Override
            public void onDismiss() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onReward() {
                AdEventDefaults.handleReward(this);
            }

            @Override
            public void onRewardVideoPlayStart() {
                AdEventDefaults.handleRewardVideoPlayStart(this);
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                AdEventDefaults.handleRewardVideoPlayEnd(this);
            }

        });
        return source;
    }
}
