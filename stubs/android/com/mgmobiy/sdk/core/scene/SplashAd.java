/*
 * Stand-in for the UU ad SDK's SplashAd (com.mgmobiy), which is not served. A loaded splash ad; the stand-in loads none.
 */
package com.mgmobiy.sdk.core.scene;

import android.app.Activity;
import android.view.ViewGroup;

import com.mgmobiy.sdk.core.scene.base.BaseAd;

public interface SplashAd extends BaseAd {
    int getPrice();

    void show(Activity activity, ViewGroup container);

    void destroy();

    void setInteractionListener(SplashInteractionListener listener);
}
