/*
 * Stand-in part of the YD mediation SDK (com.yd.saas), which is not served: one slot request. It
 * builds the slot's custom adapter through YdConfig, answers the caller once on the main thread
 * (loaded, or failed), and fails the request when the adapter does not answer within the time-out.
 */
package com.yd.saas.ydsdk;

import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.custom.CustomBaseAdapter;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

abstract class YdSlot<A extends CustomBaseAdapter> {
    static final long TIMEOUT_MS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> answer(() -> onFailed(YdError.create(102, "timeout")));
    private boolean answered;
    protected A adapter;

    /** Starts the request; load runs the adapter's loadCustomNetworkAd. */
    @SuppressWarnings("unchecked")
    protected void request(String kind, Runnable load) {
        answered = false;
        adapter = (A) YdConfig.getInstance().createAdapter(kind);
        if (adapter == null) {
            answer(() -> onFailed(YdError.create(101, "no adapter for " + kind)));
            return;
        }
        adapter.mLoadListener = new CustomBaseAdapter.CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                answer(YdSlot.this::onLoaded);
            }

            @Override
            public void onAdLoadError(String code, String message) {
                answer(() -> onFailed(YdError.create(toInt(code), message)));
            }
        };
        main.postDelayed(timeout, TIMEOUT_MS);
        load.run();
    }

    /** Runs the adapter's later events (show, click, close) on the main thread. */
    protected void post(Runnable event) {
        main.post(event);
    }

    private void answer(Runnable result) {
        main.post(() -> {
            if (answered) return;
            answered = true;
            main.removeCallbacks(timeout);
            result.run();
        });
    }

    protected boolean isLoaded() {
        return answered && adapter != null;
    }

    protected void release() {
        main.removeCallbacks(timeout);
        answered = true;
        if (adapter != null) adapter.destroy();
        adapter = null;
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(YdError error);

    private static int toInt(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
