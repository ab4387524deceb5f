/*
 * Starts the HX (yt) ad SDK once per process with the channel's app id, then runs the caller's
 * callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mgmobiyt.api.SAAllianceAdSdk;

public final class MGHXInitManager {
    private static final MGHXInitManager INSTANCE = new MGHXInitManager();
    private boolean initialized;

    private MGHXInitManager() {
    }

    public static MGHXInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                SAAllianceAdSdk.init(context, appId);
                initialized = true;
            }
        }
        callback.exec();
    }
}
