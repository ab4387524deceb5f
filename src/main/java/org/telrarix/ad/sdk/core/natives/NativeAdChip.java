/*
 * Loads one native ad for a slot and builds its view for a banner place: the material, with a
 * close button in style B. initAd and MobiSDK's loadSlotIdAdCore come first, then load, whose
 * answer goes to the AdListener with the ad's price; the view's show, click and close go to the
 * NativeAdListener. The bidding's outcome is reported through postBidWin / postBidLoss.
 */
package org.telrarix.ad.sdk.core.natives;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.core.ssp.ActionChip;
import org.telrarix.ad.sdk.core.ssp.BaseAdListener;
import org.telrarix.ad.sdk.core.ssp.SspFactory;
import org.telrarix.ad.sdk.core.ssp.StatisticsChip;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.NativeAdListener;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * The calls go in this order: initAd, then loadSlotIdAdCore, then load, then getView; show is
 * driven by the material's callbacks. read() gates getView and show, and destroy drops the loaded
 * ad so read() turns false again.
 */
public class NativeAdChip implements BaseAd {
    /** A: the material alone; B: the material with a close button. */
    public enum Style { A, B }

    private Context chipContext;
    private AdCore adCore;
    private String slotId;
    /**
     * The do-nothing listener, so a load answer that comes before initAd is dropped.
     */
    private AdListener adListener = AdListener.INSTANCE;
    private NativeAdListener nativeAdListener;
    private AdInfoDTO adInfoDTO;
    /**
     * Style A adds no close button; the style is read only when getView first builds the view.
     */
    private Style style = Style.A;
    private FrameLayout view;

    public void initAd(Context context, ViewGroup container, AdListener adListener, NativeAdListener nativeAdListener) {
        this.chipContext = context;
        this.adListener = adListener;
        this.nativeAdListener = nativeAdListener;
    }

    public void loadSlotIdAdCore(String slotId, AdCore adCore) {
        this.slotId = slotId;
        this.adCore = adCore;
    }

    public void setStyleView(Style style) {
        this.style = style;
    }

    @Override
    public boolean load() {
        // A null list reports 501, an empty list 502, and otherwise the first ad is kept. A failed
        // request passes the server's own code and message to onError.
        SspFactory.INSTANCE.load(slotId, adsDTO -> {
            if (adsDTO.getAdInfo() == null) {
                adListener.onError(501, "加载失败!");
            } else if (adsDTO.getAdInfo().isEmpty()) {
                adListener.onError(502, "加载对象不存!");
            } else {
                // Only the first ad of the answer is used; any others are ignored.
                adInfoDTO = adsDTO.getAdInfo().get(0);
                // onSuccess carries the AdInfo built from the ad's price, or 0 if the price is
                // missing.
                adListener.onSuccess(AdInfoUtils.info(adInfoDTO));
            }
        }, (code, message) -> adListener.onError(code, message));
        // True only means the request was sent; the result comes later through adListener.
        return true;
    }

    /**
     * The ad's view, built once; null until an ad is loaded.
     */
    public View getView() {
        // Without a loaded ad this returns null, or whatever view is cached. Once built, the same
        // view is returned each time, so it can sit in only one parent.
        if (!read() || view != null) {
            return view;
        }
        // Each override calls super first, so the event is reported before the host hears it.
        // super.clicks reports only the first click, but the action and onAdClick run on every
        // click.
        SuperAdListener listener = new BaseAdListener(chipContext, adCore, adInfoDTO) {
            @Override
            public void clicks() {
                super.clicks();
                new ActionChip(adCore, adInfoDTO, this).execute(chipContext);
                nativeAdListener.onAdClick();
            }

            @Override
            public void closeAd() {
                super.closeAd();
                nativeAdListener.onAdClose();
            }

            @Override
            public void endPlay() {
                super.endPlay();
                nativeAdListener.onAdComplete();
            }
        };
        view = new FrameLayout(chipContext);
        MaterialLayout material = new MaterialLayout(chipContext);
        view.addView(material, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both image and video readiness call show, so the show report and onAdShow follow each
        // callback made by render.
        material.render(listener, adInfoDTO, material, new MaterialCallback() {
            @Override
            public void image(MaterialBean materialBean) {
                show();
            }

            @Override
            public void video(android.widget.VideoView videoView, android.media.MediaPlayer mediaPlayer, MaterialBean materialBean) {
                show();
            }
        });
        // setStyleView has to come before the first getView, because a cached view is never
        // rebuilt.
        if (style == Style.B) {
            TextView close = new TextView(chipContext);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0x80000000);
            // The padding is in raw pixels, not dp.
            close.setPadding(16, 0, 16, 0);
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            close.setOnClickListener(v -> {
                // The view is detached first, then listener.closeAd reports the close and calls
                // onAdClose.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                listener.closeAd();
            });
        }
        return view;
    }

    @Override
    public boolean show() {
        // If nothing is loaded or initAd hasn't run, this returns false and nothing is reported.
        if (!read()) {
            return false;
        }
        StatisticsChip.INSTANCE.upShow(chipContext, adCore, adInfoDTO);
        nativeAdListener.onAdShow();
        return true;
    }

    @Override
    public void destroy() {
        // After destroy, read() is false and getView returns null until load succeeds again.
        view = null;
        adInfoDTO = null;
    }

    @Override
    public boolean read() {
        // All three must be set: a loaded ad from load, plus the context and listener from initAd.
        return adInfoDTO != null && chipContext != null && nativeAdListener != null;
    }

    @Override
    public void postBidLoss(long winPrice, String message) {
        // StatisticsChip.report returns without logging when adInfoDTO is null, so bid notices
        // after destroy or before a load are dropped.
        StatisticsChip.INSTANCE.upFailNotice(chipContext, adCore, adInfoDTO);
    }

    @Override
    public void postBidWin(long winPrice, long secondPrice) {
        StatisticsChip.INSTANCE.upWinNotice(chipContext, adCore, adInfoDTO);
    }
}
