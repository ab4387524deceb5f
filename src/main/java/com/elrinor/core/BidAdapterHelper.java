/*
 * Connects ad sources to AdBidManager and builds the event report list. Sources are gathered from
 * channel configs with isBid == 1. buildRequests wraps them into AdRequests that apply a price
 * floor and log a request event. After the auction, appendResultReport adds response, win and fail
 * notices by list position. Show, consumption and click events are appended later, and every write
 * to the shared report list happens under a lock on that list.
 */
package com.elrinor.core;

import android.content.Context;

import com.elrinor.core.utils.ActionEnum;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.DoubleToInt;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.model.AdConfig;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class BidAdapterHelper {
    private BidAdapterHelper() {
    }

    /**
     * Creates a source only for a bidding config; a null returned by the factory is skipped
     * silently.
     */
    public static <T extends AllBidSource> void addBidSource(List<AllBidSource> list, AdConfig config, AllBidSource.AllSourceFactory<T> factory) {
        if (config != null && config.getIsBid() == 1) {
            T source = factory.create();
            if (source != null) {
                list.add(source);
            }
        }
    }

    /**
     * 读取当前广告类型下所有渠道的配置，凡 isBid==1 的，经 {@link BidSourceFactory} 反射实例化。
     */
    public static void addAvailableBidSources(List<AllBidSource> list,
                                              AdPlatform platform,
                                              BidSourceFactory.AdType type,
                                              SourceDecorator decorator) {
        if (platform == null) return;
        // Channels are visited in enum order, which fixes each source's position and therefore its
        // index in the auction result.
        for (AdChannel channel : AdChannel.values()) {
            AdConfig config = platform.getConfig(channel);
            if (config == null || config.getIsBid() != 1) continue;
            AllBidSource source = BidSourceFactory.create(type, channel, config);
            if (source == null) continue;
            // The decorator may wrap or replace the source, or return null to drop it.
            if (decorator != null) source = decorator.decorate(source);
            if (source != null) list.add(source);
        }
    }

    public interface SourceDecorator {
        AllBidSource decorate(AllBidSource source);
    }

    private static final String TAG = "MgSDK_BID ";
    /**
     * Default auction timeout. setConfig replaces it only with a positive value, so a zero or
     * negative config timeout keeps the previous value.
     */
    public static int TIMEOUT = 2000;
    /**
     * When this is null, requests are stamped with the current time, the same as with a config
     * that enables stamping.
     */
    private static BidAdapterConfig sConfig;

    public static void setConfig(BidAdapterConfig config) {
        sConfig = config;
        if (config != null && config.getTimeout() > 0) {
            TIMEOUT = config.getTimeout();
        }
    }

    /**
     * A floor of 0 disables the minimum price check.
     */
    public static List<AdBidManager.AdRequest> buildRequests(Context context, List<AllBidSource> sources, final List<AdInfoBean> reportList) {
        return buildRequests(context, sources,reportList,0);
    }

    /**
     * The returned list keeps the order of sources, so auction index i refers to sources.get(i);
     * appendResultReport depends on that order.
     */
    public static List<AdBidManager.AdRequest> buildRequests(final Context context, List<AllBidSource> sources,final List<AdInfoBean> reportList,final int mineCPMFen) {
        List<AdBidManager.AdRequest> requests = new ArrayList<>();
        for (final AllBidSource source : sources) {
            requests.add(new AdBidManager.AdRequest() {
                @Override
                public void load(final AdBidManager.AdBidCallback callback) {
                    source.loadADFun(context, new AdBidManager.AdBidCallback() {
                        @Override
                        public void onSuccess(double price) {
                            // Prices below the floor are turned into errors, so AdBidManager never
                            // records them. With mineCPMFen 500, a price of 480 is dropped and a
                            // price of 500 passes.
                            if (mineCPMFen > 0 && price < mineCPMFen) {
                                SDKLogUtil.d(TAG, "onSuccess below mineCPM, drop, price=" + price + ", mineCPM=" + mineCPMFen);
                                callback.onError(new Throwable("price below mineCPM"));
                                return;
                            }
                            callback.onSuccess(price);
                        }

                        @Override
                        public void onError(Throwable error) {
                            callback.onError(error);
                        }
                    });
                    // The request event is built only after loadADFun returns. If that call
                    // throws, AdBidManager catches it and no request event is recorded.
                    AdInfoBean bean = new AdInfoBean(source.adInfoBean());
                    bean.setAction(ActionEnum.D_REQUEST);
                    bean.setValue(1);
                    // 未配置或配置开启时，在请求时标记时间
                    if (sConfig == null || sConfig.isSetCurrentTimeOnRequest()) {
                        bean.setCurrentTime(System.currentTimeMillis());
                    }
                    // The list is locked because several loads and later report calls may add to
                    // it from different threads.
                    synchronized (reportList) {
                        reportList.add(bean);
                    }
                }

                @Override
                public void cancel() {
                    source.destroy();
                }
            });
        }
        return requests;
    }

    public static void appendResultReport(List<AllBidSource> list, AdBidManager.BidResult result, List<AdInfoBean> reportList) {
        // An invalid result adds nothing at all, not even response events for sources that
        // answered.
        if (result == null || !result.isValid()) return;
        synchronized (reportList) {
            for (int i = 0; i < list.size(); i++) {
                AllBidSource source = list.get(i);
                AdInfoBean adInfoBean = source.adInfoBean();
                Double loadPrice = result.priceMap != null ? result.priceMap.get(i) : null;
                // The success set and the price map are filled together, so a source that answered
                // in time gets a response event followed by either the win notice or the fail
                // notice.
                if (result.successIndexSet != null && result.successIndexSet.contains(i)) {
                    AdInfoBean infoBean = new AdInfoBean(adInfoBean);
                    infoBean.setAction(ActionEnum.D_RESPONSE);
                    infoBean.setValue(1);
                    infoBean.setCurrentTime(System.currentTimeMillis());
                    reportList.add(infoBean);
                }

                // A source without a recorded price keeps 0. This only matters for the winner,
                // because a non-winner without a price gets no notice.
                int loadPriceInt = 0;
                if (loadPrice != null) {
                    loadPriceInt = DoubleToInt.doubleToInt(loadPrice);
                }
                if (i == result.index) {
                    AdInfoBean pushInfo = new AdInfoBean(adInfoBean);
                    pushInfo.setAction(ActionEnum.D_WIN_NOTICE);
                    pushInfo.setValue(loadPriceInt);
                    pushInfo.setCurrentTime(System.currentTimeMillis());
                    reportList.add(pushInfo);
                } else if (loadPrice != null) {
                    AdInfoBean pushInfo = new AdInfoBean(adInfoBean);
                    pushInfo.setAction(ActionEnum.D_FAIL_NOTICE);
                    pushInfo.setValue(loadPriceInt);
                    pushInfo.setCurrentTime(System.currentTimeMillis());
                    reportList.add(pushInfo);
                }
            }
        }
    }

    /** 重复上报展示守卫：同一渠道对象仅允许入队一次。 */
    private static final Set<AllBidSource> REPORTED_SHOW_SOURCES =
            Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Records show and consumption once per source, with price reported as the consumption value. A
     * second call for the same source returns without adding anything. The weak set drops a source
     * once it is garbage collected.
     */
    public static void appendShowAndConsume(AllBidSource bidSource, List<AdInfoBean> reportList, int price) {
        if (bidSource == null) return;
        // The guard has its own lock, separate from the report list, so a duplicate is rejected
        // before the list is touched.
        synchronized (REPORTED_SHOW_SOURCES) {
            if (!REPORTED_SHOW_SOURCES.add(bidSource)) {
                SDKLogUtil.d(TAG, "skip duplicate show report");
                return;
            }
        }
        synchronized (reportList) {
            // 上报展示
            AdInfoBean bean = new AdInfoBean(bidSource.adInfoBean());
            bean.setAction(ActionEnum.D_SHOW);
            bean.setValue(1);
            bean.setCurrentTime(System.currentTimeMillis());
            reportList.add(bean);

            // 上报消耗
            bean = new AdInfoBean(bidSource.adInfoBean());
            bean.setAction(ActionEnum.D_CONSUMER);
            bean.setValue(price);
            bean.setCurrentTime(System.currentTimeMillis());
            reportList.add(bean);
        }
    }

    /**
     * Unlike show reporting, clicks have no duplicate guard, so every call adds an event;
     * bidSource must not be null.
     */
    public static void appendClick(AllBidSource bidSource, List<AdInfoBean> reportList) {
        AdInfoBean bean = new AdInfoBean(bidSource.adInfoBean());
        bean.setAction(ActionEnum.D_CLICK);
        bean.setValue(1);
        bean.setCurrentTime(System.currentTimeMillis());
        synchronized (reportList) {
            reportList.add(bean);
        }
    }
}
