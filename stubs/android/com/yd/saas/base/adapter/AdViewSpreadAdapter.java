/*
 * Stand-in for the YD mediation SDK's splash network adapter base (AdViewSpreadAdapter) (com.yd.saas), which is not served. The adapter hands over how to show its splash ad in a container.
 */
package com.yd.saas.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public abstract class AdViewSpreadAdapter extends AdViewAdapter {
    private Consumer<ViewGroup> showAction;

    protected void onSpreadLoadedEvent(View view, Consumer<ViewGroup> showAction) {
        this.showAction = showAction;
        onLoadedEvent(view);
    }

    public void showSpread(ViewGroup container) {
        if (showAction != null) showAction.accept(container);
    }
}
