/*
 * Stand-in for the MS ad SDK's IBannerAd (com.mgmobim), which is not served. A loaded banner; the stand-in loads none.
 */
package com.mgmobim.core.ad.banner;


import android.view.ViewGroup;

import com.mgmobim.core.ad.AdData;
import com.mgmobim.core.loader.InteractionListener;

public interface IBannerAd {
    boolean isAdValid();

    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);

    AdData getData();
}
