/*
 * Stand-in for the ad mediation SDK's splash adapter base (com.yd.saas.base.adapter): the splash
 * size in dp, and the loaded splash with the step that would show it.
 */
package com.yd.saas.base.adapter;

import android.view.View;

public abstract class AdViewSpreadAdapter extends AdViewAdapter {
    private int widthDP, heightDP;
    private Runnable showStep;
    protected View spreadView;

    public int getWidthDP() { return widthDP; }
    public int getHeightDP() { return heightDP; }

    protected void onSpreadLoadedEvent(View view, Runnable show) {
        loaded = true;
        spreadView = view;
        showStep = show;
    }
}
