/*
 * Stand-in for the ad mediation SDK's adapter base (com.yd.saas.base.adapter, not served by Maven
 * Central): what a network adapter reads of its slot (context, app id, position id, source) and
 * the events it raises. No mediation runs here, so no slot is handed to an adapter and no ad
 * shows; the adapter keeps its state: its price, whether it loaded, showed, was clicked or
 * closed, and its last error.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.config.exception.YdError;

import java.lang.ref.WeakReference;
import java.util.Optional;

public abstract class AdViewAdapter implements AdapterAPI {
    private Context context;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private String appId = "";
    private String posId = "";
    private final AdSource adSource = new AdSource();
    private boolean cache;
    protected int ecpm;
    protected boolean loaded, shown, clicked, closed;
    protected YdError error;

    public Context getContext() { return context; }
    public String getAppId() { return appId; }
    public String getPosId() { return posId; }
    public AdSource getAdSource() { return adSource; }
    public boolean isCache() { return cache; }

    public Optional<Activity> getActivityValid() {
        Activity current = activity.get();
        return current == null || current.isFinishing() ? Optional.empty() : Optional.of(current);
    }

    public void setECPM(int ecpm) { this.ecpm = ecpm; }

    protected void onShowEvent() { shown = true; }
    protected void onClickedEvent() { clicked = true; }
    protected void onClosedEvent() { closed = true; }

    protected void disposeError(YdError error) {
        this.error = error;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
