/*
 * Stand-in for the YD mediation SDK's custom banner adapter base (com.yd.saas), which is not served.
 */
package com.yd.saas.base.custom.banner;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

public abstract class CustomBannerAdapter extends CustomBaseAdapter {
    public interface ImpressionEventListener {
        void onBannerAdShow();

        void onBannerAdClicked();

        void onBannerAdClose();
    }

    public ImpressionEventListener mImpressionEventListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras);

    public abstract View getBannerView();
}
