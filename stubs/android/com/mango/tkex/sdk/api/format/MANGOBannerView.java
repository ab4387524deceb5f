/*
 * Stand-in for the MANGO ad SDK's MANGOBannerView (com.mango.tkex), which is not served. An empty view; a load answers no fill.
 */
package com.mango.tkex.sdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

import com.mango.tkex.sdk.api.MANGOAd;
import com.mango.tkex.sdk.api.MANGOAdRequest;
import com.mango.tkex.sdk.api.MANGOBaseAd;

public class MANGOBannerView extends FrameLayout {
    private final MANGOBaseAd ad = new MANGOBaseAd() {
    };
    private MANGOBannerListener listener;

    public MANGOBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setListener(MANGOBannerListener listener) {
        this.listener = listener;
    }

    public void load(MANGOAdRequest request) {
        final MANGOBannerListener target = listener;
        ad.noFill(error -> target.onAdLoadFail(error));
    }

    public boolean isAdReady() {
        return ad.isAdReady();
    }

    public MANGOAd getMANGOAd() {
        return ad.getMANGOAd();
    }

    public void destroy() {
        ad.destroy();
    }
}
