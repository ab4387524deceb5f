/*
 * Stand-in for the MS ad SDK's RecyclerAdLoadListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.recycler;


import com.mgmobim.core.utils.AdError;

import java.util.List;

public interface RecyclerAdLoadListener {
    void onLoadFail(AdError error);

    void onLoadedSuccess(List<RecyclerAdData> list);
}
