/*
 * Loads one rewarded ad for a slot through SspFactory, keeps the first AdInfoDTO of the result,
 * and shows it in a RewardAdView whose playback events come back through a BaseAdListener built
 * for that ad. Callers set the context and listeners with initAd, and the slot and AdCore with
 * loadSlotIdAdCore, before calling load. show succeeds only after a successful load, and only once
 * per loaded ad. Close and skip events close the view and post destroy to the main-thread handler,
 * which clears the ad state so that show must wait for another load.
 */
package org.telrarix.ad.sdk.core.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.core.ssp.ActionChip;
import org.telrarix.ad.sdk.core.ssp.BaseAdListener;
import org.telrarix.ad.sdk.core.ssp.SspFactory;
import org.telrarix.ad.sdk.core.ssp.StatisticsChip;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.RewardAdListener;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.utils.TopActivityManager;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;
import org.telrarix.ad.sdk.vo.mgo.AdsDTO;

public class RewardAdChip implements BaseAd {
    private static final String TAG = "RewardAdChip";

    /**
     * These fields start as the shared INSTANCE objects and are replaced by initAd, while
     * superAdListener is replaced by buildSuperAdListener after a successful load.
     */
    AdListener adListener = AdListener.INSTANCE;
    RewardAdListener rewardAdListener = RewardAdListener.INSTANCE;
    Context chipContext;
    SuperAdListener superAdListener = SuperAdListener.INSTANCE;

    private Handler chipHandler;
    // Handler 始终绑定主线程 Looper
    {
        chipHandler = new Handler(android.os.Looper.getMainLooper());
    }
    private AdsDTO adsDTO;
    private AdInfoDTO adInfoDTO;
    private String slotId;
    private AdCore adCore;
    private RewardAdView rewardAdView;

    /**
     * Falls back to SuperAdListener.INSTANCE when no context or ad is held, so a load before
     * initAd leaves the shared listener in place instead of one tied to this ad. Each override
     * runs the base behaviour first and then forwards the event to rewardAdListener.
     */
    private SuperAdListener buildSuperAdListener() {
        if (chipContext == null) {
            return SuperAdListener.INSTANCE;
        }
        AdInfoDTO adInfo = adInfoDTO;
        if (adInfo == null) {
            return SuperAdListener.INSTANCE;
        }
        return new BaseAdListener(chipContext, adCore, adInfo) {
            @Override
            public void shows() {
                super.shows();
                rewardAdListener.onAdShow();
            }

            @Override
            public void startPlay() {
                super.startPlay();
                rewardAdListener.onStartPlay();
            }

            @Override
            public void endPlay() {
                super.endPlay();
                rewardAdListener.onEndPlay();
            }

            @Override
            public void reward() {
                super.reward();
                rewardAdListener.onRewardArrived(1);
            }

            @Override
            public void clicks() {
                // The base click handling runs only on the first click, but clickAd runs on every
                // click, and onAdClick is skipped when the ad's call-click value is 1.
                if (!isClicked()) {
                    super.clicks();
                }
                RewardAdChip.this.clickAd();
                if (AdInfoUtils.getAdBaseInfoCallClick(RewardAdChip.this.adInfoDTO) != 1) {
                    rewardAdListener.onAdClick();
                }
            }

            @Override
            public void closeAd() {
                super.closeAd();
                rewardAdView.closeView();
                // destroy is posted rather than called, so the fields are cleared on the main
                // thread after this callback has finished using rewardAdView.
                chipHandler.post(() -> RewardAdChip.this.destroy());
                rewardAdListener.onAdClose();
            }

            @Override
            public void skipped() {
                super.skipped();
                rewardAdView.closeView();
                chipHandler.post(() -> RewardAdChip.this.destroy());
                rewardAdListener.onAdSkipped();
            }
        };
    }

    /**
     * 点击广告
     */
    private void clickAd() {
        // Does nothing until a load has set adInfoDTO, and the action reports through
        // superAdListener.
        if (null == adInfoDTO) {
            return;
        }
        if (null == superAdListener) {
            return;
        }
        new ActionChip(adCore, adInfoDTO, superAdListener).execute(chipContext);
    }

    @Override
    public boolean load() {
        // Always returns true because the result arrives asynchronously and is reported only
        // through adListener: 501 when the ad list is null, 502 when it is empty, and otherwise
        // onSuccess.
        SspFactory.INSTANCE.load(slotId, adsDTO -> {
            LogUtils.d(RewardAdChip.class.getSimpleName(), slotId);
            this.adsDTO = adsDTO;
            if (this.adsDTO.getAdInfo() == null) {
                adListener.onError(501, "加载失败!");
            } else if (!this.adsDTO.getAdInfo().isEmpty()) {
                // Only the first entry is used, so a result with two ads shows the one at index 0.
                adInfoDTO = this.adsDTO.getAdInfo().get(0);
                superAdListener = buildSuperAdListener();
                adListener.onSuccess(AdInfoUtils.info(adInfoDTO));
            } else {
                adListener.onError(502, "加载对象不存!");
            }
        }, (code, msg) -> adListener.onError(code, msg));
        return true;
    }

    @Override
    public void postBidLoss(long systemPrice, String reason) {
        LogUtils.d(TAG, reason);
        // Both bid notices report against the adInfoDTO held at that moment, and the prices are
        // not used here.
        StatisticsChip.INSTANCE.upFailNotice(chipContext, adCore, adInfoDTO);
    }

    @Override
    public void postBidWin(long systemPrice, long outPrice) {
        StatisticsChip.INSTANCE.upWinNotice(chipContext, adCore, adInfoDTO);
    }

    @Override
    public boolean show() {
        if (!read()) {
            return false;
        }
        // A second show while a view exists returns false, because only destroy, reached after
        // close or skip, clears this field.
        if (rewardAdView != null) {
            return false;
        }
        // The view is built against the top activity when one is available, and the stored context
        // is replaced with it.
        chipContext = TopActivityManager.getTopActivityOrFallback(chipContext);
        rewardAdView = new RewardAdView(chipContext, superAdListener, adInfoDTO, chipHandler);
        rewardAdView.show();
        LogUtils.d(chipContext, "Show reward ad.");
        StatisticsChip.INSTANCE.upShow(chipContext, adCore, adInfoDTO);
        rewardAdListener.onAdShow();
        return true;
    }

    @Override
    public void destroy() {
        // Clearing adInfoDTO makes read return false, so show fails until the next load.
        rewardAdView = null;
        adsDTO = null;
        adInfoDTO = null;
    }

    public void initAd(Context context, AdListener adListener, RewardAdListener rewardAdListener) {
        this.chipContext = context;
        this.adListener = adListener;
        this.rewardAdListener = rewardAdListener;
    }

    public void loadSlotIdAdCore(String slotId, AdCore adCore) {
        this.slotId = slotId;
        this.adCore = adCore;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public boolean read() {
        // This is the precondition for show: a loaded ad, a context and both listeners must be
        // present.
        return adInfoDTO != null && chipContext != null
                && adListener != null && rewardAdListener != null;
    }
}
