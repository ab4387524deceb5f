/*
 * Stand-in for the UU ad SDK's SplashLoadListener (com.mgmobiy), which is not served.
 */
package com.mgmobiy.sdk.core.scene;

import java.util.List;

public interface SplashLoadListener {
    void onLoaded(List<SplashAd> ads);

    void onFail(int code, String message);

    void onAdReady(SplashAd ad);

    void onAdPrepareFail(SplashAd ad, int code, String message);
}
