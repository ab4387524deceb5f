/*
 * Stand-in for the ad mediation SDK's banner adapter base (com.yd.saas.base.adapter): the banner's
 * view once it has loaded.
 */
package com.yd.saas.base.adapter;

import android.view.View;

public abstract class AdViewBannerAdapter extends AdViewAdapter {
    protected View bannerView;

    protected void onLoadedEvent(View view) {
        loaded = true;
        bannerView = view;
    }
}
