/*
 * Runs a price auction across configured ad sources to fill one banner slot, then forwards the
 * winner's view and events. loadCustomNetworkAd reads the app and slot IDs, fetches the banner
 * config, rebuilds the source list, builds one bid request per source and waits asynchronously for
 * the highest price. The winning source is kept in winnerSource, which getBannerView and the click
 * and show callbacks read. Request, result, click and show entries all go into adInfoBeanList,
 * which is reported after each append.
 */
package org.milador.adapter.banner;

import android.content.Context;
import android.view.View;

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
import com.yd.saas.base.custom.banner.CustomBannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllBannerAdapter extends CustomBannerAdapter {

    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private AllBidSource winnerSource;

    private final AdBidManager bidManager = new AdBidManager();
    private final List<AllBidSource> sources = new ArrayList<>();
    List<AdInfoBean> adInfoBeanList = new ArrayList<>();

    static {
        // Runs once when the class loads, so the helper is set up before any adapter instance
        // loads an ad.
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        // A missing key gives the four-letter string "null" here, not a null reference.
        String appId = String.valueOf(serviceExtras.get("app_id"));
        String slotId = String.valueOf(serviceExtras.get("slot_id"));
        API.getInstance().initConfig(context,
                appId,
                slotId,
                "sp_ad_banner_config",
                new ConfigInterface() {
                    @Override
                    public void callAdConfig(AdPlatform adPlatformConfig) {
                        // Cleared so that a repeat config callback starts fresh; result.index
                        // later indexes this list.
                        sources.clear();

                        BidAdapterHelper.addAvailableBidSources(
                                sources,
                                adPlatformConfig,
                                BidSourceFactory.AdType.BANNER,
                                source -> buildBannerSource(() -> source));

                        List allBidRequests = BidAdapterHelper.buildRequests(context, sources, adInfoBeanList);

                        bidManager.requestMaxPriceAsync(allBidRequests, BidAdapterHelper.TIMEOUT, -1, result -> {
                            // A negative index reports load error 101 and returns before
                            // winnerSource is touched.
                            if (result.index < 0) {
                                SDKLogUtil.d(TAG, "callAdConfig: 101 " + result.index);
                                if (mLoadListener != null) {
                                    mLoadListener.onAdLoadError(String.valueOf(101), "result.index");
                                }    return;
                            }
                            // An invalid result with a non-negative index sets winnerSource to
                            // null; the reporting, ECPM and loaded steps below run either way.
                            winnerSource = result.isValid() ? sources.get(result.index) : null;
                            BidAdapterHelper.appendResultReport(sources, result, adInfoBeanList);
                            API.getInstance().reportInfo(adInfoBeanList);
                            if (mLoadListener != null) {
                                // intValue truncates toward zero, so a price of 12.9 gives an ECPM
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

    private <T extends AllBidSource> T buildBannerSource(AllBidSource.AllSourceFactory<T> factory) {
        T source = factory.create();
        // Every source gets its own callback, but click and show reports are written against
        // winnerSource, not against the source that fired.
        source.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onClick() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClicked();
                }
                BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
            }

            @Override
            public void onDismiss() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                // Reward events go to AdEventDefaults rather than to the banner listener.
                AdEventDefaults.handleRewardVideoPlayEnd(this);
            }

            @Override
            public void onRewardVideoPlayStart() {
                AdEventDefaults.handleRewardVideoPlayStart(this);
            }

            @Override
            public void onShow() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdShow();
                }
                // Appended and reported whether or not a listener is set; winnerSource.getPrice()
                // is read here, so winnerSource must already be set.
                BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList,DoubleToInt.doubleToInt(winnerSource.getPrice()));
                API.getInstance().reportInfo(adInfoBeanList);
            }

            @Override
            public void onReward() {
                AdEventDefaults.handleReward(this);
            }
        });
        return source;
    }

    @Override
    public View getBannerView() {
        // Null before a load completes or after an invalid result.
        if (winnerSource != null) {
            return winnerSource.getBannerView();
        } else {
            return null;
        }
    }
}
