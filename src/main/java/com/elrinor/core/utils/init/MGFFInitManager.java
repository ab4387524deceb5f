/*
 * Starts the FF (fw) ad SDK once per process with the channel's app id and key, then runs the
 * caller's callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mgmobi.adsdk.lib.PtgAdSdk;

public final class MGFFInitManager {
    private static final MGFFInitManager INSTANCE = new MGFFInitManager();
    private boolean initialized;

    private MGFFInitManager() {
    }

    public static MGFFInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, String appKey, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                PtgAdSdk.get().init(context.getApplicationContext(), appId, appKey);
                initialized = true;
            }
        }
        callback.exec();
    }
}
