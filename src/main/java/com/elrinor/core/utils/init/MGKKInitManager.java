/*
 * Starts the MANGO (ky) ad SDK once per process with the channel's app id and key, then runs the
 * caller's callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.mango.tkex.sdk.api.MANGOSDKAdtpInit;

public final class MGKKInitManager {
    private static final MGKKInitManager INSTANCE = new MGKKInitManager();
    private boolean initialized;

    private MGKKInitManager() {
    }

    public static MGKKInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, String appKey, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                MANGOSDKAdtpInit.getInstance().init(context.getApplicationContext(), appId, appKey);
                initialized = true;
            }
        }
        callback.exec();
    }
}
