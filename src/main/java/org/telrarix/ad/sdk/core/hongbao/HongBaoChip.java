/*
 * Loads an ad for the slot through SspFactory, keeps the first AdInfoDTO of the response and, once
 * that arrives, shows a SemiStealthView on the UI thread and reports the show to the listener.
 * loadSlotIdAdCore or setSlotId must run before load or show, because load passes slotId to
 * SspFactory. The view and its listener are built lazily in get, which needs adInfoDTO already
 * set: the app icon URL is read from it, and without it the listener stays the default INSTANCE.
 * Clicks go from that listener to ActionChip with the same adCore and ad info.
 */
package org.telrarix.ad.sdk.core.hongbao;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.telrarix.ad.sdk.callback.VoidCallback;
import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.core.control.SemiStealthView;
import org.telrarix.ad.sdk.core.splash.SplashAdChip;
import org.telrarix.ad.sdk.core.ssp.ActionChip;
import org.telrarix.ad.sdk.core.ssp.BaseAdListener;
import org.telrarix.ad.sdk.core.ssp.SspFactory;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;
import org.telrarix.ad.sdk.vo.mgo.AdsDTO;

public class HongBaoChip {
    private static final String TAG = "HongBaoChip";

    /**
     * Taken from the first Activity passed to get and never replaced afterwards.
     */
    Context chipContext;
    private AdInfoDTO adInfoDTO;
    private AdsDTO adsDTO;
    private AdCore adCore;
    private String slotId;
    /**
     * Stays the default INSTANCE until get builds the real listener.
     */
    SuperAdListener superAdListener = SuperAdListener.INSTANCE;
    private SemiStealthView semiStealthView;
    private AdInfoDTO builtAdInfo;
    /**
     * Main-looper handler, also handed to the view, so work posted here runs on the UI thread.
     */
    private Handler chipHandler = new Handler(Looper.getMainLooper());

    /**
     * Falls back to the default INSTANCE when the context or ad info is missing; otherwise both
     * are captured at build time, so a later load does not change this listener.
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
                // The base click is reported only once per isClicked, but clickAd runs on every
                // click.
                if (!isClicked()) {
                    super.clicks();
                }
                clickAd();
            }

            @Override
            public void closeAd() {
                super.closeAd();
                chipHandler.post(() -> {
                });
            }

            @Override
            public void shows() {
                super.shows();
            }


            @Override
            public void skipped() {
                super.skipped();
                chipHandler.post(() -> {
                });
            }
        };
    }

    /**
     * Returns silently without ad info or listener; otherwise runs ActionChip with the current
     * listener and chipContext.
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

    public SemiStealthView get(Activity activity) {
        if (chipContext == null) {
            chipContext = activity;
        }
        // The view is built once: later calls return the same view even for another activity, with
        // a new listener and icon once a load has brought another ad. requireNonNull throws
        // NullPointerException when the icon URL is null, for example if get runs before a load has
        // set adInfoDTO.
        if (semiStealthView == null || builtAdInfo != adInfoDTO) {
            if (semiStealthView == null) {
                this.semiStealthView = new SemiStealthView(activity);
            }
            superAdListener = buildSuperAdListener();
            semiStealthView.updateConfig(superAdListener, chipHandler,
                    Objects.requireNonNull(AdInfoUtils.getAppIconUrl(adInfoDTO)));
            builtAdInfo = adInfoDTO;
        }
        return semiStealthView;

    }

    /**
     * Always returns true, since the result arrives asynchronously; load errors are ignored.
     */
    public boolean load(VoidCallback onSuccess) {
        LogUtils.d(TAG, "Load Splash");
        SspFactory.INSTANCE.load(slotId, dto -> {
            LogUtils.d(SplashAdChip.class.getSimpleName(), slotId);
            adsDTO = dto;
            if (dto.getAdInfo() == null || adsDTO.getAdInfo().isEmpty()) {
                // Nothing to show, the callback is not invoked.
                return;
            }
            // Only the first ad of the response is used.
            adInfoDTO = adsDTO.getAdInfo().get(0);
            onSuccess.exec();
        }, (errorCode, message) -> {
        });
        return true;
    }

    /**
     * Each call starts a fresh load before showing.
     */
    public void show(@NonNull Activity activity) {
        this.load(() -> {
            activity.runOnUiThread(() -> {
                get(activity).show();
                // Must follow get, which replaces superAdListener; in the other order shows would
                // reach the default INSTANCE.
                superAdListener.shows();
            });
        });
    }

    public void loadSlotIdAdCore(String slotId, AdCore adCore) {
        
        this.slotId = slotId;
        this.adCore = adCore;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    
}
