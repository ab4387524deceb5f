/*
 * Stand-in for the MS ad SDK's SplashAdEventLoader (com.mgmobim), which is not served. A load answers no fill.
 */
package com.mgmobim.core.ad.splash;


import android.content.Context;

import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.loader.NoFillLoader;
import com.mgmobim.core.utils.AdError;

public class SplashAdEventLoader extends NoFillLoader {
    private final SplashAdLoadListener listener;

    public SplashAdEventLoader(Context context, MgmsAdSlot slot, SplashAdLoadListener listener, int timeoutMs) {
        this.listener = listener;
    }

    @Override
    protected void onNoFill(AdError error) {
        listener.onLoadFail(error);
    }
}
