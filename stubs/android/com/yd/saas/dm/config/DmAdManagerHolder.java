/*
 * Stand-in for the ad mediation SDK's Domob set-up (com.yd.saas.dm.config): starts the Domob SDK
 * once per app id and reports whether it is ready.
 */
package com.yd.saas.dm.config;

import android.content.Context;
import android.text.TextUtils;

import com.domob.sdk.platform.DMAdSdk;

import java.util.function.Consumer;

public final class DmAdManagerHolder {

    private DmAdManagerHolder() {
    }

    public static void init(Context context, String appId, Consumer<Boolean> ready) {
        if (context == null || TextUtils.isEmpty(appId)) {
            ready.accept(Boolean.FALSE);
            return;
        }
        DMAdSdk.getInstance().init(context, appId);
        ready.accept(Boolean.TRUE);
    }
}
