/*
 * Stand-in for the MS ad SDK's RecyclerMixAdEventLoader (com.mgmobim), which is not served. A load answers no fill.
 */
package com.mgmobim.core.ad.recycler;


import android.content.Context;

import com.mgmobim.core.ad.MgmsAdSlot;
import com.mgmobim.core.loader.NoFillLoader;
import com.mgmobim.core.utils.AdError;

public class RecyclerMixAdEventLoader extends NoFillLoader {
    private final RecyclerAdLoadListener listener;

    public RecyclerMixAdEventLoader(Context context, MgmsAdSlot slot, RecyclerAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onNoFill(AdError error) {
        listener.onLoadFail(error);
    }
}
