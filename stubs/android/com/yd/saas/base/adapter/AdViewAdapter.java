/*
 * Stand-in for the YD mediation SDK's network adapter base (AdViewAdapter) (com.yd.saas), which is not served. The SDK binds an adapter to a slot (context, ids, size, activity) and listens to the events that the adapter raises.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yd.saas.config.exception.YdError;

import java.lang.ref.WeakReference;
import java.util.Optional;

public abstract class AdViewAdapter {
    /** What the SDK hears from an adapter. */
    public interface Events {
        void onLoaded(View view);

        void onError(YdError error);

        void onShow();

        void onClick();

        void onClose();

        void onVideoCompleted();
    }

    private Context context;
    private String appId;
    private String posId;
    private AdSource adSource;
    private WeakReference<Activity> activity;
    private Events events;
    private int ecpm;

    public void bind(Context context, String appId, String posId, Activity activity, AdSource adSource, Events events) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
        this.activity = new WeakReference<>(activity);
        this.adSource = adSource;
        this.events = events;
    }

    public abstract void handle(Activity activity);

    public void destroy() {
        events = null;
    }

    public boolean isCache() {
        return false;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public int getWidthDP() {
        return (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density);
    }

    public int getHeightDP() {
        return (int) (context.getResources().getDisplayMetrics().heightPixels / context.getResources().getDisplayMetrics().density);
    }

    public Optional<Activity> getActivityValid() {
        Activity value = activity == null ? null : activity.get();
        return value == null || value.isFinishing() ? Optional.empty() : Optional.of(value);
    }

    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    protected void disposeError(YdError error) {
        if (events != null) events.onError(error);
    }

    protected void onLoadedEvent() {
        onLoadedEvent(null);
    }

    protected void onLoadedEvent(View view) {
        if (events != null) events.onLoaded(view);
    }

    protected void onShowEvent() {
        if (events != null) events.onShow();
    }

    protected void onClickedEvent() {
        if (events != null) events.onClick();
    }

    protected void onClosedEvent() {
        if (events != null) events.onClose();
    }

    protected void onVideoCompletedEvent() {
        if (events != null) events.onVideoCompleted();
    }
}
