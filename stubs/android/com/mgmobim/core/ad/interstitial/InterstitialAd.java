/*
 * Stand-in for the MS ad SDK's InterstitialAd (com.mgmobim), which is not served. A loaded interstitial; the stand-in loads none.
 */
package com.mgmobim.core.ad.interstitial;


import android.app.Activity;

import com.mgmobim.core.ad.AdData;
import com.mgmobim.core.loader.InteractionListener;

public interface InterstitialAd {
    void setInteractionListener(InteractionListener listener);

    AdData getData();

    void showAd(Activity activity);
}
