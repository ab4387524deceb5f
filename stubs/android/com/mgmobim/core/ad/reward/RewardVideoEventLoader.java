/*
 * Stand-in for the MS ad SDK's RewardVideoEventLoader (com.mgmobim), which is not served. A load answers no fill.
 */
package com.mgmobim.core.ad.reward;


import android.content.Context;

import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.loader.NoFillLoader;
import com.mgmobim.core.utils.AdError;

public class RewardVideoEventLoader extends NoFillLoader {
    private final RewardAdLoadListener listener;

    public RewardVideoEventLoader(Context context, MgmsAdSlot slot, RewardAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onNoFill(AdError error) {
        listener.onLoadFail(error);
    }
}
