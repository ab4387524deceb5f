/*
 * Stand-in for the MS ad SDK's NoFillLoader (com.mgmobim), which is not served. Every load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobim.core.loader;


import android.os.Handler;
import android.os.Looper;

import com.mgmobim.core.utils.AdError;

public abstract class NoFillLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public void loadAd() {
        MAIN.post(() -> {
            if (!destroyed) onNoFill(new AdError(204, "no fill"));
        });
    }

    public void destroy() {
        destroyed = true;
    }

    protected abstract void onNoFill(AdError error);
}
