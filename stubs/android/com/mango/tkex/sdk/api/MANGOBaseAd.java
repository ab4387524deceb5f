/*
 * Stand-in for the MANGO ad SDK's ad formats' common part (com.mango.tkex), which is not served. Every load answers on the main thread that no ad is available (no fill): this stand-in reaches no ad network and shows no ad.
 */
package com.mango.tkex.sdk.api;

import android.os.Handler;
import android.os.Looper;

public abstract class MANGOBaseAd {
    public static final int NO_FILL = 204;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    /** Answers the load with no fill, unless the ad is destroyed first. */
    public void noFill(final NoFill answer) {
        MAIN.post(() -> {
            if (!destroyed) answer.fail(new AdError(NO_FILL, "no fill"));
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public MANGOAd getMANGOAd() {
        return new MANGOAd();
    }

    public void destroy() {
        destroyed = true;
    }

    public interface NoFill {
        void fail(AdError error);
    }
}
