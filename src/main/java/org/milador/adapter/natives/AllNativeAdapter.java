/*
 * Runs a price auction among the ad sources that remote config enables, then hands the winning
 * native ad to the mediation host. loadExpress starts loadCustomNetworkAd, which fetches the
 * config, rebuilds the source list, asks the bid manager for the highest price and stores the
 * winner. It then runs the callback that wraps the winner's native ad in a YdNativeAdBridge. The
 * source list, report list, winner and bridge are instance state shared by these steps and by the
 * event callbacks attached to every source.
 */
package org.milador.adapter.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterConfig;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.BidSourceFactory;
import com.elrinor.core.natives.BaseNativeAd;
import com.elrinor.core.utils.DoubleToInt;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.VoidCallback;
import com.elrinor.core.utils.init.API;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;
import com.elrinor.core.utils.model.ConfigInterface;
import com.dorvilix.chaohaoyun.core.AdEventDefaults;
import com.yd.saas.base.custom.mixnative.CustomMixNativeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllNativeAdapter extends CustomMixNativeHandler {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdBidManager bidManager = new AdBidManager();
    private final List<AllBidSource> sources = new ArrayList<>();
    private List<AdInfoBean> adInfoBeanList = new ArrayList<>();
    private YdNativeAdBridge ydNativeAdBridge;
    private AllBidSource winnerSource;

    static {
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    /**
     * Each source's events are routed through this callback. Show and click read winnerSource
     * rather than the source that fired, so they rely on the auction having set a winner first.
     */
    private <T extends AllBidSource> T buildNativeSource(AllBidSource.AllSourceFactory<T> factory) {
        T source = factory.create();
        source.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onShow() {
                // The winner's price is converted to an int for the show record, and then the
                // whole report list is sent.
                BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList, DoubleToInt.doubleToInt(winnerSource.getPrice()));
                API.getInstance().reportInfo(adInfoBeanList);
                if (ydNativeAdBridge != null) {
                    ydNativeAdBridge.notifyShow();
                }
            }

            @Override
            public void onClick() {
                BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
                if (ydNativeAdBridge != null) {
                    ydNativeAdBridge.notifyClick();
                }
            }

            @Override
            public void onDismiss() {
                if (ydNativeAdBridge != null) {
                    ydNativeAdBridge.notifyDismiss();
                }
            }

            @Override
            public void onReward() {
                // Reward events go to AdEventDefaults with this callback object as the argument,
                // not to the bridge.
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

    @Override
    public void loadExpress(Context context, Map<String, Object> map, float width, float height) {
        loadCustomNetworkAd(context, map, () -> {
            // Runs only after the auction. Nothing is delivered to the host when there is no
            // winner or when the winner holds no ad object.
            if (winnerSource == null || winnerSource.adChip() == null) return;
            Object adChip = winnerSource.adChip();
            // Only BaseNativeAd objects are wrapped; any other type ends here without
            // onNativeAdLoaded.
            if (adChip instanceof BaseNativeAd) {
                // The bridge is kept in a field so that later show, click and dismiss events from
                // the source reach the same instance the host received.
                ydNativeAdBridge = new YdNativeAdBridge(context, (BaseNativeAd<?>) adChip);
                onNativeAdLoaded(ydNativeAdBridge);
            }
        });
    }

    @Override
    public void loadNative(Context context, Map<String, Object> map) {
        SDKLogUtil.d(TAG, "loadNative: ");
    }

    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, final VoidCallback adnCallback) {
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        String appId = String.valueOf(map.get("app_id"));
        String slotId = String.valueOf(map.get("slot_id"));
        API.getInstance().initConfig(context, appId, slotId, "sp_ad_NATIVE_config", new ConfigInterface() {
            @Override
            public void callAdConfig(AdPlatform adPlatform) {
                // Cleared on every config callback so that auction indexes refer only to the
                // sources added in this round.
                sources.clear();
                BidAdapterHelper.addAvailableBidSources(sources, adPlatform, BidSourceFactory.AdType.NATIVE, s -> buildNativeSource(() -> s));
                List requests = BidAdapterHelper.buildRequests(context, sources, adInfoBeanList);
                bidManager.requestMaxPriceAsync(requests, BidAdapterHelper.TIMEOUT, -1, result -> {
                    // A negative index ends the round after logging, so adnCallback never runs and
                    // loadExpress delivers nothing.
                    if (result.index < 0) {
                        SDKLogUtil.d(TAG, "callAdConfig: 101 " + result.index);
                        return;
                    }
                    // result.index selects from sources, the same list the requests were built
                    // from. An invalid result leaves winnerSource null, which the callback then
                    // checks.
                    winnerSource = result.isValid() ? sources.get(result.index) : null;
                    BidAdapterHelper.appendResultReport(sources, result, adInfoBeanList);
                    API.getInstance().reportInfo(adInfoBeanList);
                    adnCallback.exec();
                });
            }

            @Override
            public void callError(String error) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(101), error);
                }
            }
        });
    }
}
