/*
 * Stand-in for the ad mediation SDK's interstitial adapter base (com.yd.saas.base.adapter): loaded,
 * then shown on an activity by the network adapter.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;

public abstract class AdViewInterstitialAdapter extends AdViewAdapter {

    protected void onLoadedEvent() {
        loaded = true;
    }

    public abstract void showInterstitial(Activity activity);
}
