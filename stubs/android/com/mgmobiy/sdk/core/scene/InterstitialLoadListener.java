/*
 * Stand-in for the UU ad SDK's InterstitialLoadListener (com.mgmobiy), which is not served.
 */
package com.mgmobiy.sdk.core.scene;

import java.util.List;

public interface InterstitialLoadListener {
    void onLoaded(List<InterstitialAd> ads);

    void onFail(int code, String message);
}
