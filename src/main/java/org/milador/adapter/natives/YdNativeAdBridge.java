/*
 * Adapts a core BaseNativeAd to the host SDK's CustomNativeAd so that the auction winner can be
 * shown by the host. The ad view, express flag, eCPM, bidding result and destroy call are
 * forwarded to the wrapped ad. The material given to the host carries only the video URL and media
 * view; its other fields are empty, null or zero. AllNativeAdapter calls the notify methods when
 * the wrapped source reports a show, click or dismiss, and each one forwards to the host's event
 * listener if one is set.
 */
package org.milador.adapter.natives;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrinor.core.natives.BaseNativeAd;
import com.elrinor.core.utils.SDKLogUtil;
import com.yd.saas.api.mixNative.NativeAdAppInfo;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.custom.mixnative.CustomMixNativeEventListener;
import com.yd.saas.base.custom.mixnative.CustomNativeAd;
import com.yd.saas.common.util.feature.Size;

import java.util.Collections;
import java.util.List;

public class YdNativeAdBridge extends CustomNativeAd {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    protected final BaseNativeAd<?> coreNativeAd;

    /**
     * The core ad's raw ad object goes to the superclass, while the wrapper keeps the core ad
     * itself for the forwarding methods.
     */
    public YdNativeAdBridge(@NonNull Context context, @NonNull BaseNativeAd<?> coreNativeAd) {
        super(context, coreNativeAd.getAd());
        this.coreNativeAd = coreNativeAd;
    }

    @Override
    public NativeMaterial createNativeMaterial(Object object) {
        return new NativeMaterial() {
            @Override
            public List<String> getImageUrlList() {
                return Collections.emptyList();
            }

            @Override
            public String getIconUrl() {
                return "";
            }

            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public String getDescription() {
                return "";
            }

            @Override
            public String getCallToAction() {
                return "";
            }

            @Override
            public Bitmap getAdLogoBitmap() {
                return null;
            }

            @Override
            public String getAdLogoUrl() {
                return "";
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Override
            public int getAdType() {
                return 0;
            }

            @Override
            public boolean isNativeAppAd() {
                return false;
            }

            @Override
            public Size getSize() {
                return null;
            }

            @Override
            public String getVideoUrl() {
                return coreNativeAd.getVideoUrl();
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }

            @Override
            public NativeAdAppInfo getAdAppInfo() {
                return null;
            }

            @Override
            public String getMainImageUrl() {
                return "";
            }

            @Override
            public View getAdMediaView() {
                // Returns the same view as getAdView, so the host's media slot shows the core ad's
                // own rendered view.
                return getAdView();
            }
        };
    }

    @Override
    public void init(Object object) {
    }

    public View getAdView() {
        return coreNativeAd.getAdView();
    }

    @Override
    public boolean isNativeExpress() {
        return coreNativeAd.isNativeExpress();
    }

    @Override
    public void render(Object object, NativePrepareInfo nativePrepareInfo) {
    }

    @Override
    public void destroy() {
        // Superclass cleanup runs first, and then the core ad is released.
        super.destroy();
        coreNativeAd.destroy();
    }

    @Override
    public int getC2SBiddingECPM() {
        // The core ad's eCPM is reported as this ad's bid value.
        return coreNativeAd.getAdEcpm();
    }

    @Override
    public void biddingResult(boolean isWin, int ecpmLevel, int priceLevel, int reason) {
        // The host's auction outcome and levels are passed to the core ad unchanged.
        coreNativeAd.biddingResult(isWin, ecpmLevel, priceLevel, reason);
    }

    public void notifyShow() {
        SDKLogUtil.d(TAG, "notifyShow: ");
        // The field is read into a local once so that the null check and the call use the same
        // listener even if the field changes in between.
        CustomMixNativeEventListener listener = mEventListener;
        if (listener != null) {
            listener.onNativeAdShow();
        }
    }

    public void notifyClick() {
        SDKLogUtil.d(TAG, "notifyClick: ");
        // Same single read as notifyShow, so the check and the call agree.
        CustomMixNativeEventListener listener = mEventListener;
        if (listener != null) {
            listener.onNativeAdClicked();
        }
    }

    public void notifyDismiss() {
        SDKLogUtil.d(TAG, "notifyDismiss: ");
        // Same single read as notifyShow; a close reaches the host only while a listener is
        // attached.
        CustomMixNativeEventListener listener = mEventListener;
        if (listener != null) {
            listener.onNativeAdClose();
        }
    }
}
