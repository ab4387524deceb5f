/*
 * Starts the WM (wm) ad SDK once per process with the channel's app id and key, then runs the
 * caller's callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mgmobimw.appsdkdex.WMAdSdk;

public final class MGWWInitManager {
    private static final MGWWInitManager INSTANCE = new MGWWInitManager();
    private boolean initialized;

    private MGWWInitManager() {
    }

    public static MGWWInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, String appKey, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                WMAdSdk.init(context.getApplicationContext(), appId, appKey);
                initialized = true;
            }
        }
        callback.exec();
    }
}
