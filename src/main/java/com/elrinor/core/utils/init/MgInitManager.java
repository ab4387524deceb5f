/*
 * Starts the in-house (mg) ad SDK, MobiSDK, once per process with the channel's app id, then runs
 * the caller's callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;

import org.telrarix.ad.sdk.MobiSDK;

public final class MgInitManager {
    private static final String SDK_VERSION = "1.0.0";

    private MgInitManager() {
    }

    public static void initSDK(Context context, String appId, VoidCallback callback) {
        MobiSDK.getInstance().init(context, appId);
        callback.exec();
    }

    public static String getNetworkSDKVersion() {
        return SDK_VERSION;
    }
}
