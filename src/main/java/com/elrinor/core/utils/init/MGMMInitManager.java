/*
 * Starts the MS (ms) ad SDK once per process with the channel's app id, then runs the caller's
 * callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mgmobim.core.AdSdk;

public final class MGMMInitManager {
    private static final MGMMInitManager INSTANCE = new MGMMInitManager();
    private boolean initialized;

    private MGMMInitManager() {
    }

    public static MGMMInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                AdSdk.init(context, appId);
                initialized = true;
            }
        }
        callback.exec();
    }
}
