/*
 * Stand-in for the MANGO ad SDK's MANGOSDKAdtpInit (com.mango.tkex), which is not served. Keeps the app id given at init; reports the stand-in's version.
 */
package com.mango.tkex.sdk.api;

import android.content.Context;

public class MANGOSDKAdtpInit {
    private static final MANGOSDKAdtpInit INSTANCE = new MANGOSDKAdtpInit();
    private String appId;

    public static MANGOSDKAdtpInit getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey) {
        this.appId = appId;
    }

    public String getSDKVersion() {
        return "stand-in";
    }
}
