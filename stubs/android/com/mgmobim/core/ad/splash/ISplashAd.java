/*
 * Stand-in for the MS ad SDK's ISplashAd (com.mgmobim), which is not served. A loaded splash ad; the stand-in loads none.
 */
package com.mgmobim.core.ad.splash;


import android.view.ViewGroup;

import com.mgmobim.core.ad.AdData;

public interface ISplashAd {
    void showAd(ViewGroup container);

    AdData getData();

    void setInteractionListener(SplashInteractionListener listener);
}
