/*
 * Stand-in for the MS ad SDK's RewardVideoAd (com.mgmobim), which is not served. A loaded rewarded video; the stand-in loads none.
 */
package com.mgmobim.core.ad.reward;


import android.app.Activity;

import com.mgmobim.core.ad.AdData;

public interface RewardVideoAd {
    AdData getData();

    void setInteractionListener(RewardInteractionListener listener);

    boolean isAdValid();

    void showAd(Activity activity);
}
