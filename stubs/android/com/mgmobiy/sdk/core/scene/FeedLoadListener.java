/*
 * Stand-in for the UU ad SDK's FeedLoadListener (com.mgmobiy), which is not served.
 */
package com.mgmobiy.sdk.core.scene;

import java.util.List;

public interface FeedLoadListener {
    void onLoaded(List<FeedAd> ads);

    void onFail(int code, String message);

    void onAdReady(FeedAd ad);

    void onAdPrepareFail(FeedAd ad, int code, String message);
}
