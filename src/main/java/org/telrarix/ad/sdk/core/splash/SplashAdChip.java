/*
 * Loads one splash ad for a slot and shows it as a full-size view inside a caller's container. The
 * expected order is initAd and loadSlotIdAdCore, then load, whose asynchronous callback stores the
 * first ad info and builds the listener that wraps it; show then creates a SplashAdView with that
 * listener and the main-thread handler. Skip and close events from the view post destroy, which
 * stops the view's countdowns and shake detector, detaches the view and clears the ad data, so
 * showing again needs another load.
 */
package org.telrarix.ad.sdk.core.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.core.ssp.ActionChip;
import org.telrarix.ad.sdk.core.ssp.BaseAdListener;
import org.telrarix.ad.sdk.core.ssp.SspFactory;
import org.telrarix.ad.sdk.core.ssp.StatisticsChip;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.SplashAdListener;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;
import org.telrarix.ad.sdk.vo.mgo.AdsDTO;

public class SplashAdChip implements BaseAd {
    private static final String TAG = "SplashAdChip";

    private AdCore adCore;
    private AdsDTO adsDTO;
    private AdInfoDTO adInfoDTO;

    private String slotId;
    ViewGroup chipContainer;
    Context chipContext;

    /**
     * These start as the shared INSTANCE objects rather than null, so read() and the callbacks
     * have a target before initAd replaces the first two.
     */
    AdListener adListener = AdListener.INSTANCE;
    SplashAdListener splashAdListener = SplashAdListener.INSTANCE;
    SuperAdListener superAdListener = SuperAdListener.INSTANCE;

    /**
     * Bound to the main looper, so destroy calls posted here, and the view's material rendering,
     * run on the UI thread.
     */
    private Handler chipHandler = new Handler(Looper.getMainLooper());

    private SplashAdView splashAdView;

    /**
     * Falls back to the shared INSTANCE unless both context and ad info exist; load calls this
     * only after storing adInfoDTO.
     */
    private SuperAdListener buildSuperAdListener() {
        if (chipContext == null) {
            return SuperAdListener.INSTANCE;
        }
        if (adInfoDTO == null) {
            return SuperAdListener.INSTANCE;
        }
        return new BaseAdListener(chipContext, adCore, adInfoDTO) {
            @Override
            public void shows() {
                super.shows();
                splashAdListener.onAdShow();
            }

            @Override
            public void clicks() {
                // The base click handling runs once per ad through isClicked, but the click action
                // and callback below run on every click.
                if (!isClicked()) {
                    super.clicks();
                }
                SplashAdChip.this.clickAd();
                // onAdClick is reported only when the ad's call-click setting is anything other
                // than 1.
                if (AdInfoUtils.getAdBaseInfoCallClick(SplashAdChip.this.adInfoDTO) != 1) {
                    splashAdListener.onAdClick();
                }
            }

            @Override
            public void skipped() {
                super.skipped();
                // Posted rather than called directly, so the view is removed on the main looper
                // after this callback returns.
                chipHandler.post(SplashAdChip.this::destroy);
                splashAdListener.onAdSkipped();
            }

            @Override
            public void closeAd() {
                super.closeAd();
                chipHandler.post(SplashAdChip.this::destroy);
                splashAdListener.onAdClose();
            }
        };
    }

    /**
     * Hands the click to ActionChip with the current listener; does nothing once destroy has
     * cleared adInfoDTO.
     */
    private void clickAd() {
        if (adInfoDTO == null) {
            return;
        }
        if (superAdListener == null) {
            return;
        }

        new ActionChip(adCore, adInfoDTO, superAdListener).execute(chipContext);
    }

    @Override
    public void destroy() {
        // The container is only set once the ad has been shown
        if (chipContainer != null) {
            chipContainer.removeView(splashAdView);
        }
        if (splashAdView != null) {
            splashAdView.stop();
        }
        // With adInfoDTO cleared, read() turns false, so show fails until another load succeeds.
        splashAdView = null;
        adsDTO = null;
        adInfoDTO = null;
    }

    @Override
    public boolean load() {
        LogUtils.d(TAG, "Load Splash");
        // Always returns true at once; the result comes through adListener. An empty response list
        // gives 502, a missing list gives 501, and with several ads returned only index 0 is kept.
        SspFactory.INSTANCE.load(slotId, adsDTO -> {
            LogUtils.d(SplashAdChip.class.getSimpleName(), slotId);
            this.adsDTO = adsDTO;
            if (adsDTO.getAdInfo() != null) {
                if (!this.adsDTO.getAdInfo().isEmpty()) {
                    this.adInfoDTO = adsDTO.getAdInfo().get(0);
                    superAdListener = buildSuperAdListener();
                    adListener.onSuccess(AdInfoUtils.info(adInfoDTO));
                    return;
                }
                adListener.onError(502, "加载对象不存!");
                return;
            }
            adListener.onError(501, "加载失败!");
        }, (code, msg) -> adListener.onError(code, msg));
        return true;
    }

    @Override
    public void postBidLoss(long winPrice, String message) {
        LogUtils.d(TAG, message);
        // Both bid notices report whatever adInfoDTO is held now, which is null after destroy.
        StatisticsChip.INSTANCE.upFailNotice(chipContext, adCore, adInfoDTO);
    }

    @Override
    public void postBidWin(long winPrice, long secondPrice) {
        StatisticsChip.INSTANCE.upWinNotice(chipContext, adCore, adInfoDTO);
    }

    /**
     * Stores the context and container that the no-argument show needs, then delegates to it.
     */
    public boolean show(Context chipContext, ViewGroup chipContainer) {
        this.chipContext = chipContext;
        this.chipContainer = chipContainer;
        return show();
    }

    @Override
    public boolean show() {
        // Refuses when no ad is ready, no container is set, or a view already exists, so a second
        // show returns false until destroy.
        if (!read()) {
            return false;
        }
        if (chipContainer == null) {
            return false;
        }
        if (splashAdView != null) {
            return false;
        }
        splashAdView = new SplashAdView(chipContext, superAdListener, adInfoDTO, chipHandler);
        chipContainer.removeView(splashAdView);
        chipContainer.addView(splashAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtils.d(chipContext, "Show splash ad.");
        // The show statistic is sent before the app's onAdShow callback.
        StatisticsChip.INSTANCE.upShow(chipContext, adCore, adInfoDTO);
        splashAdListener.onAdShow();
        return true;
    }

    public void initAd(Context context, AdListener adListener, SplashAdListener splashAdListener) {
        this.chipContext = context;
        this.adListener = adListener;
        this.splashAdListener = splashAdListener;
    }

    public void loadSlotIdAdCore(String slotId, AdCore adCore) {
        this.slotId = slotId;
        this.adCore = adCore;
    }

    @Override
    public boolean read() {
        // Ready once ad info and context exist and neither listener was set to null through
        // initAd.
        return adInfoDTO != null && chipContext != null && adListener != null && splashAdListener != null;
    }
}
