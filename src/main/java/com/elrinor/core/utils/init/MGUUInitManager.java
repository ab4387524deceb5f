/*
 * Starts the UU (uu) ad SDK once per process with the channel's app id, then runs the caller's
 * callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mgmobiy.sdk.core.YoMoreAd;

public final class MGUUInitManager {
    private static final MGUUInitManager INSTANCE = new MGUUInitManager();
    private boolean initialized;

    private MGUUInitManager() {
    }

    public static MGUUInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                YoMoreAd.init(context, appId);
                initialized = true;
            }
        }
        callback.exec();
    }
}
