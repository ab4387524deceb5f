/*
 * Stand-in for the MS ad SDK's InterstitialAdEventLoader (com.mgmobim), which is not served. A load answers no fill.
 */
package com.mgmobim.core.ad.interstitial;


import android.app.Activity;

import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.loader.NoFillLoader;
import com.mgmobim.core.utils.AdError;

public class InterstitialAdEventLoader extends NoFillLoader {
    private final InterstitialAdLoadListener listener;

    public InterstitialAdEventLoader(Activity activity, MgmsAdSlot slot, InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onNoFill(AdError error) {
        listener.onLoadFail(error);
    }
}
