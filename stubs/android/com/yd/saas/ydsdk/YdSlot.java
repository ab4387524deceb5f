/*
 * Stand-in part of the YD mediation SDK (com.yd.saas), which is not served: one slot request. It
 * asks the slot's custom adapter first, then, when that fails or stays silent past the time-out,
 * the slot's network adapter (both built by class name from YdConfig), like a waterfall. It
 * answers the caller once on the main thread: loaded, or failed with the first error.
 */
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yd.saas.base.adapter.AdSource;
import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.custom.CustomBaseAdapter;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.UUID;

abstract class YdSlot<A extends CustomBaseAdapter> {
    static final long TIMEOUT_MS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int attempt;
    private boolean done;
    private YdError firstError;
    private String kind;
    protected A adapter;
    protected AdViewAdapter network;

    /** Starts the request; load runs the custom adapter's loadCustomNetworkAd. */
    @SuppressWarnings("unchecked")
    protected void request(String kind, Runnable load) {
        this.kind = kind;
        done = false;
        firstError = null;
        network = null;
        final int id = ++attempt;
        adapter = (A) YdConfig.getInstance().createAdapter(kind);
        if (adapter == null) {
            main.post(() -> fallback(id, YdError.create(101, "no adapter for " + kind)));
            return;
        }
        adapter.mLoadListener = new CustomBaseAdapter.CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                answer(id, YdSlot.this::onLoaded);
            }

            @Override
            public void onAdLoadError(String code, String message) {
                main.post(() -> fallback(id, YdError.create(toInt(code), message)));
            }
        };
        main.postDelayed(() -> fallback(id, YdError.create(102, "timeout")), TIMEOUT_MS);
        load.run();
    }

    private void answer(int id, Runnable result) {
        main.post(() -> {
            if (id != attempt || done) return;
            done = true;
            result.run();
        });
    }

    private void fallback(int id, YdError error) {
        if (id != attempt || done) return;
        if (firstError == null) firstError = error;
        AdViewAdapter next = network == null ? YdConfig.getInstance().createNetworkAdapter(kind) : null;
        if (next == null) {
            done = true;
            onFailed(firstError);
            return;
        }
        network = next;
        final int nid = ++attempt;
        Context context = context();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        next.bind(context, YdConfig.getInstance().getAppId(), key(), activity,
                new AdSource(UUID.randomUUID().toString(), false), new AdViewAdapter.Events() {
                    @Override
                    public void onLoaded(View view) {
                        answer(nid, () -> onNetworkLoaded(view));
                    }

                    @Override
                    public void onError(YdError e) {
                        main.post(() -> fallback(nid, e));
                    }

                    @Override
                    public void onShow() {
                        post(YdSlot.this::onAdShown);
                    }

                    @Override
                    public void onClick() {
                        post(YdSlot.this::onAdClicked);
                    }

                    @Override
                    public void onClose() {
                        post(YdSlot.this::onAdClosed);
                    }

                    @Override
                    public void onVideoCompleted() {
                    }
                });
        main.postDelayed(() -> fallback(nid, YdError.create(102, "timeout")), TIMEOUT_MS);
        next.handle(activity);
    }

    /** Runs an adapter's later events (show, click, close) on the main thread. */
    protected void post(Runnable event) {
        main.post(event);
    }

    protected int ecpm() {
        if (network != null) return network.getECPM();
        return adapter == null ? 0 : adapter.getECPM();
    }

    protected void release() {
        attempt++;
        done = true;
        if (adapter != null) adapter.destroy();
        if (network != null) network.destroy();
        adapter = null;
        network = null;
    }

    protected abstract Context context();

    protected abstract String key();

    /** The custom adapter filled the slot. */
    protected abstract void onLoaded();

    /** The network adapter filled the slot; view is its ad view, if it has one. */
    protected abstract void onNetworkLoaded(View view);

    protected abstract void onFailed(YdError error);

    protected abstract void onAdShown();

    protected abstract void onAdClicked();

    protected abstract void onAdClosed();

    private static int toInt(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
