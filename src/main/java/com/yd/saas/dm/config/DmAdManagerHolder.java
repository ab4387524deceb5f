/*
 * Starts the Domob SDK once per process with the app id that the mediation SDK gives the Domob
 * adapters, then tells the caller whether it is ready (true).
 */
package com.yd.saas.dm.config;

import android.content.Context;

import com.domob.sdk.platform.DMAdSdk;

import java.util.function.Consumer;

public final class DmAdManagerHolder {
    private static boolean initialized;

    private DmAdManagerHolder() {
    }

    public static void init(Context context, String appId, Consumer<Boolean> callback) {
        synchronized (DmAdManagerHolder.class) {
            if (!initialized) {
                DMAdSdk.getInstance().init(context.getApplicationContext(), appId);
                initialized = true;
            }
        }
        callback.accept(Boolean.TRUE);
    }
}
