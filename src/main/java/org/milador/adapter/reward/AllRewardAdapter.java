/*
 * Loads a rewarded video by running the same config-driven price auction as the native adapter and
 * reporting the outcome to the host's load listener. loadCustomNetworkAd fetches config, rebuilds
 * the sources and picks the highest-priced one as winner. It then sets the host eCPM from the
 * winning price and signals that data has loaded. show later plays the winner. Each source's event
 * callback turns its show, click, close, reward and playback events into host impression-listener
 * calls, and records shows and clicks for the winner in the shared report list.
 */
package org.milador.adapter.reward;

import android.app.Activity;
import android.content.Context;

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
import com.yd.saas.base.custom.rewardvideo.CustomRewardVideoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllRewardAdapter extends CustomRewardVideoAdapter {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final AdBidManager bidManager = new AdBidManager();
    private final List<AllBidSource> sources = new ArrayList<>();
    private List<AdInfoBean> adInfoBeanList = new ArrayList<>();
    private AllBidSource winnerSource;

    static {
        // Runs once at class load, so the helper's Yd preset is in place before any instance
        // builds sources.
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    /**
     * Every event is dropped while no impression listener is set. For show and click this also
     * skips the report, so reports are sent only while the host is listening.
     */
    private <T extends AllBidSource> T buildRewardSource(AllBidSource.AllSourceFactory<T> factory) {
        T source = factory.create();
        source.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onShow() {
                if (mImpressionEventListener != null) {
                    // A show is reported to the host as play start, the same event that
                    // onRewardVideoPlayStart sends.
                    mImpressionEventListener.onRewardedVideoAdPlayStart();
                    BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList, DoubleToInt.doubleToInt(winnerSource.getPrice()));
                    API.getInstance().reportInfo(adInfoBeanList);
                }
            }

            @Override
            public void onClick() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayClicked();
                    BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                    API.getInstance().reportInfo(adInfoBeanList);
                }
            }

            @Override
            public void onDismiss() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onReward() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onReward();
                }
            }

            @Override
            public void onRewardVideoPlayStart() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayEnd();
                }
            }
        });
        return source;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        String appId = String.valueOf(serviceExtras.get("app_id"));
        String slotId = String.valueOf(serviceExtras.get("slot_id"));
        API.getInstance().initConfig(context, appId, slotId, "sp_ad_REWARD_config", new ConfigInterface() {
            @Override
            public void callAdConfig(AdPlatform adPlatform) {
                // Cleared on every config callback so that result.index refers only to this
                // round's sources.
                sources.clear();
                BidAdapterHelper.addAvailableBidSources(sources, adPlatform, BidSourceFactory.AdType.REWARD, s -> buildRewardSource(() -> s));
                List requests = BidAdapterHelper.buildRequests(context, sources, adInfoBeanList);
                bidManager.requestMaxPriceAsync(requests, BidAdapterHelper.TIMEOUT, -1, result -> {
                    // A negative index means there is no result. The host gets error code 101 with
                    // the message "result.index", and winnerSource stays unchanged.
                    if (result.index < 0) {
                        SDKLogUtil.d(TAG, "callAdConfig: 101 " + result.index);
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError(String.valueOf(101), "result.index");
                        }
                        return;
                    }
                    // An invalid result leaves winnerSource null, and show then does nothing.
                    winnerSource = result.isValid() ? sources.get(result.index) : null;
                    BidAdapterHelper.appendResultReport(sources, result, adInfoBeanList);
                    API.getInstance().reportInfo(adInfoBeanList);
                    if (mLoadListener != null) {
                        // The price is truncated toward zero, so a price of 12.9 is set as an eCPM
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
    public void show(Activity activity) {
        // Calling show before the auction has picked a winner has no effect.
        if (winnerSource == null) return;
        winnerSource.show(activity, null);
    }
}
