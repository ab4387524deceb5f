/*
 * Stand-in for the MS ad SDK's BannerAdEventLoader (com.mgmobim), which is not served. A load answers no fill.
 */
package com.mgmobim.core.ad.banner;


import android.app.Activity;

import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.utils.AdError;

public class BannerAdEventLoader extends BannerCommonAdLoader {
    private final BannerAdLoadListener listener;

    public BannerAdEventLoader(Activity activity, MgmsAdSlot slot, BannerAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onNoFill(AdError error) {
        listener.onLoadFail(error);
    }
}
