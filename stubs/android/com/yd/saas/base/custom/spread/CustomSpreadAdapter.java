/*
 * Stand-in for the YD mediation SDK's custom splash adapter base (com.yd.saas), which is not served.
 */
package com.yd.saas.base.custom.spread;

import android.app.Activity;
import android.view.ViewGroup;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

public abstract class CustomSpreadAdapter extends CustomBaseAdapter {
    public interface ImpressionListener {
        void onSplashAdShow();

        void onSplashAdClicked();

        void onSplashAdDismiss();
    }

    public ImpressionListener mImpressionListener;

    public abstract boolean isAdReady();

    public abstract void loadCustomNetworkAd(Activity activity, Map<String, Object> localParams, Map<String, Object> serverExtra);

    public abstract void show(ViewGroup container);
}
