/*
 * Stand-in for the YD mediation SDK's YdSDK (com.yd.saas), which is not served: loadMixNative
 * requests a native slot through its custom adapter and hands on the native ad that the adapter
 * loads.
 */
package com.yd.saas.ydsdk.api;

import android.content.Context;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.ydsdk.YdMixNative;

public final class YdSDK {
    private YdSDK() {
    }

    public static void loadMixNative(Context context, AdParams params, NativeLoadListener listener) {
        new YdMixNative(context, params.getKey(), listener).request();
    }
}
