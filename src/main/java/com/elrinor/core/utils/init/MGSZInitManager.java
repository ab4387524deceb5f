/*
 * Starts the SZ (szyd) ad SDK once per process with the channel's app id, then runs the caller's
 * callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mgmobisdk.SzAdSdk;

public final class MGSZInitManager {
    private static final MGSZInitManager INSTANCE = new MGSZInitManager();
    private boolean initialized;

    private MGSZInitManager() {
    }

    public static MGSZInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                SzAdSdk.init(context, appId);
                initialized = true;
            }
        }
        callback.exec();
    }
}
