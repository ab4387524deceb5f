/*
 * Stand-in for the SZ ad SDK's NoFill (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. Every load answers on the main thread that no ad is available: this stand-in reaches no ad network and shows no ad.
 */
package com.mgmobisdk.api;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public interface Answer {
        void fail(AdError error);
    }

    public static void answer(Answer answer) {
        MAIN.post(() -> answer.fail(new AdError(204, "no fill")));
    }
}
