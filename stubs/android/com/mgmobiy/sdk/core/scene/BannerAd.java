/*
 * Stand-in for the UU ad SDK's BannerAd (com.mgmobiy), which is not served. A loaded banner; the stand-in loads none.
 */
package com.mgmobiy.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface BannerAd {
    int getPrice();

    View getAdView(Context context, ViewGroup parent);

    void setInteractionListener(BannerInteractionListener listener);
}
