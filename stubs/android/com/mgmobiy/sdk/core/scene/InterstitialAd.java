/*
 * Stand-in for the UU ad SDK's InterstitialAd (com.mgmobiy), which is not served. A loaded interstitial; the stand-in loads none.
 */
package com.mgmobiy.sdk.core.scene;

import android.app.Activity;

import com.mgmobiy.sdk.core.scene.base.BaseAd;

public interface InterstitialAd extends BaseAd {
    int getPrice();

    void show(Activity activity);

    void setInteractionListener(InterstitialInteractionListener listener);
}
