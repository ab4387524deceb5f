/*
 * Stand-in for the YD mediation SDK's interstitial network adapter base (AdViewInterstitialAdapter) (com.yd.saas), which is not served.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;

public abstract class AdViewInterstitialAdapter extends AdViewAdapter {
    public abstract void showInterstitial(Activity activity);
}
