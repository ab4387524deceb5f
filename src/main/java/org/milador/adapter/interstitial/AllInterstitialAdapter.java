/*
 * Picks the highest-priced ad source for an interstitial slot through an asynchronous auction,
 * then shows the winner on request. loadCustomNetworkAd reads the app and slot IDs, loads the
 * interstitial config, rebuilds the sources with event callbacks attached, builds bid requests and
 * waits for the best price. The winner is stored in winnerSource. show hands the activity to that
 * source, and its callbacks forward click, close and show events to the impression listener while
 * appending entries to adInfoBeanList and reporting them.
 */
package org.milador.adapter.interstitial;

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
import com.dorvilix.chaohaoyun.core.AdEventDefaults;
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllInterstitialAdapter extends CustomInterstitialAdapter {

    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();

    private final List<AllBidSource> sources = new ArrayList<>();
    private final AdBidManager bidManager = new AdBidManager();
    private List<AdInfoBean> adInfoBeanList = new ArrayList<>();
    private AllBidSource winnerSource;


    static {
        // Class-load setup shared by all instances; it runs before the first loadCustomNetworkAd.
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {

        // String.valueOf turns a missing key into the text "null", so the config call still gets a
        // string.
        String appId = String.valueOf(serviceExtras.get("app_id"));
        String slotId = String.valueOf(serviceExtras.get("slot_id"));
        API.getInstance().initConfig(context,
                appId,
                slotId,
                "sp_ad_interstitial_config",
                new ConfigInterface() {
                    @Override
                    public void callAdConfig(AdPlatform adPlatformConfig) {
                        // Emptied so that indices from this round's bid result line up only with
                        // this round's sources.
                        sources.clear();

                        BidAdapterHelper.addAvailableBidSources(
                                sources,
                                adPlatformConfig,
                                BidSourceFactory.AdType.INTERSTITIAL,
                                source -> buildInterstitialSource(() -> source));

                        List allBidRequests = BidAdapterHelper.buildRequests(context, sources,adInfoBeanList);

                        bidManager.requestMaxPriceAsync(allBidRequests, BidAdapterHelper.TIMEOUT, -1, result -> {
                            // With no winner index, the load fails with code 101 and winnerSource
                            // keeps its previous value.
                            if (result.index < 0) {
                                SDKLogUtil.d(TAG, "callAdConfig: 101 " + result.index);
                                if (mLoadListener != null) {
                                    mLoadListener.onAdLoadError(String.valueOf(101), "result.index");
                                }    return;
                            }
                            // With a valid result the source at result.index wins; otherwise
                            // winnerSource becomes null and show does nothing.
                            winnerSource = result.isValid() ? sources.get(result.index) : null;

                            BidAdapterHelper.appendResultReport(sources, result,adInfoBeanList);
                            API.getInstance().reportInfo(adInfoBeanList);
                            if (mLoadListener != null) {
                                // The price is truncated to an int, so 8.75 becomes 8.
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
        // Skipped when no winner was chosen, so calling show before a successful load has no
        // effect.
        if(winnerSource != null){
            winnerSource.show(activity, null);
        }
    }

    private <T extends AllBidSource> T buildInterstitialSource(AllBidSource.AllSourceFactory<T> factory) {
        T source = factory.create();
        source.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onClick() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdClicked();
                }
                // The click is logged against winnerSource, whichever source raised it.
                BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);

            }

            @Override
            public void onDismiss() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                // Reward-video events are handed to AdEventDefaults; this adapter adds nothing of
                // its own.
                AdEventDefaults.handleRewardVideoPlayEnd(this);
            }

            @Override
            public void onRewardVideoPlayStart() {
                AdEventDefaults.handleRewardVideoPlayStart(this);
            }

            @Override
            public void onShow() {
                // Unlike onClick, the show report is appended and sent only when an impression
                // listener is set.
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdShow();
                    // winnerSource.getPrice() is converted by DoubleToInt and passed with the show
                    // entry.
                    BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList,DoubleToInt.doubleToInt((winnerSource.getPrice())));
                    API.getInstance().reportInfo(adInfoBeanList);
                }
            }

            @Override
            public void onReward() {
                AdEventDefaults.handleReward(this);
            }
        });
        return source;
    }
}
