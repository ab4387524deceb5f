/*
 * Loads an interstitial ad for a slot through SspFactory, reports the result to AdListener and
 * shows the ad in an InterstitialAdView on the top activity. The expected order is initAd and
 * loadSlotIdAdCore, then load, then show after onSuccess; show refuses unless read() holds and no
 * view is current. The listener built on load forwards events to InterstitialAdListener, and on
 * close or skip posts destroy, which clears the view and ad data so a new load and show can
 * follow. Bid results are reported through StatisticsChip for the loaded ad.
 */
package org.telrarix.ad.sdk.core.interstitial;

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
import org.telrarix.ad.sdk.listener.InterstitialAdListener;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.utils.TopActivityManager;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;
import org.telrarix.ad.sdk.vo.mgo.AdsDTO;

public class InterstitialAdChip implements BaseAd {
    private static final String TAG = "InterstitialAdChip";
    
    private AdInfoDTO adInfoDTO;
    private AdsDTO adsDTO;
    private InterstitialAdView interstitialAdView;
    private String slotId;
    private AdCore adCore;
    Context chipContext;
    /**
     * These listener fields hold the default INSTANCE values until initAd replaces them.
     */
    AdListener adListener = AdListener.INSTANCE;
    InterstitialAdListener interstitialAdListener = InterstitialAdListener.INSTANCE;
    SuperAdListener superAdListener = SuperAdListener.INSTANCE;
    private Handler chipHandler = new Handler(Looper.getMainLooper());

    public InterstitialAdChip() {
        
    }

    /**
     * Returns the default INSTANCE if initAd has not set a context or no ad is loaded; otherwise
     * context and ad info are fixed at build time.
     */
    private SuperAdListener buildSuperAdListener() {
        var capturedContext = chipContext;
        if (capturedContext == null) {
            return SuperAdListener.INSTANCE;
        }
        var capturedAdInfo = adInfoDTO;
        if (capturedAdInfo == null) {
            return SuperAdListener.INSTANCE;
        }
        return new BaseAdListener(capturedContext, adCore, capturedAdInfo) {
            @Override
            public void clicks() {
                if (!isClicked()) {
                    super.clicks();
                }
                clickAd(capturedAdInfo);
                // ActionChip always runs, but onAdClick is forwarded only when
                // getAdBaseInfoCallClick is not 1.
                if (AdInfoUtils.getAdBaseInfoCallClick(capturedAdInfo) != 1) {
                    interstitialAdListener.onAdClick();
                }
            }

            @Override
            public void closeAd() {
                super.closeAd();
                // destroy is posted, so when this runs on the main thread onAdClose below fires
                // before the fields are cleared.
                chipHandler.post(()->{
                    InterstitialAdChip.this.destroy();
                });
                interstitialAdListener.onAdClose();
            }

            @Override
            public void shows() {
                super.shows();
                interstitialAdListener.onAdShow();
            }

            @Override
            public void skipped() {
                super.skipped();
                chipHandler.post(()->{
                    InterstitialAdChip.this.destroy();
                });
                interstitialAdListener.onAdSkipped();
            }
        };
    }

    private void clickAd(AdInfoDTO adInfo) {
        if (adInfo == null) {
            return;
        }
        if (superAdListener == null) {
            return;
        }
        new ActionChip(adCore, adInfo, superAdListener).execute(chipContext);
    }

    @Override
    public boolean load() {
        // A null ad list gives error 501 and an empty one 502; both leave any earlier adInfoDTO in
        // place.
        SspFactory.INSTANCE.load(slotId, dto -> {
            LogUtils.d(InterstitialAdChip.class.getSimpleName(), slotId);
            adsDTO = dto;
            if (dto.getAdInfo() == null) {
                adListener.onError(501, "\u52a0\u8f7d\u5931\u8d25!");
                return;
            }
            if (adsDTO.getAdInfo().isEmpty()) {
                adListener.onError(502, "\u52a0\u8f7d\u5bf9\u8c61\u4e0d\u5b58!");
                return;
            }
            adInfoDTO = adsDTO.getAdInfo().get(0);
            // Rebuilt after adInfoDTO is set, so the listener captures the new ad.
            superAdListener = buildSuperAdListener();
            adListener.onSuccess(AdInfoUtils.info(adInfoDTO));
        }, (errorCode, message) -> {
            adListener.onError(errorCode, message);
        });
        return true;
    }

    @Override
    public void postBidLoss(long winPrice, String message) {
        LogUtils.d(TAG, message);
        // Both bid reports use the current adInfoDTO, so they belong after load and before
        // destroy.
        StatisticsChip.INSTANCE.upFailNotice(chipContext, adCore, adInfoDTO);
    }

    @Override
    public void postBidWin(long winPrice, long secondPrice) {
        StatisticsChip.INSTANCE.upWinNotice(chipContext, adCore, adInfoDTO);
    }

    @Override
    public boolean show() {
        // After one show the view is set, so a second show returns false until destroy clears it.
        if (!read()) {
            return false;
        }
        if (interstitialAdView != null) {
            return false;
        }
        // Replaces the stored context with the top activity or the old context; later clicks and
        // statistics use it too.
        chipContext = TopActivityManager.getTopActivityOrFallback(chipContext);
        interstitialAdView = new InterstitialAdView(chipContext, superAdListener, adInfoDTO, chipHandler);
        interstitialAdView.show();
        LogUtils.d(chipContext, "Show interstitial ad.");
        StatisticsChip.INSTANCE.upShow(chipContext, adCore, adInfoDTO);
        interstitialAdListener.onAdShow();
        return true;
    }

    /**
     * Only drops references; read() stays false until the next successful load.
     */
    @Override
    public void destroy() {
        interstitialAdView = null;
        adsDTO = null;
        adInfoDTO = null;
    }

    

    /**
     * Both listeners must be non-null for read() to pass, so show returns false without them.
     */
    public void initAd(Context context, AdListener adListener, InterstitialAdListener interstitialAdListener) {
        
        chipContext = context;
        this.adListener = adListener;
        this.interstitialAdListener = interstitialAdListener;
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
        return adInfoDTO != null && chipContext != null && adListener != null
                && interstitialAdListener != null;
    }

    
}
