/*
 * Stand-in for the UU ad SDK's FeedAd (com.mgmobiy), which is not served. A loaded feed ad; the stand-in loads none.
 */
package com.mgmobiy.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mgmobiy.sdk.core.scene.base.BaseAd;

public interface FeedAd extends BaseAd {
    int getPrice();

    boolean isRealPrice();

    View getAdView(Context context, ViewGroup parent);

    void bidWin(String winner, int price);

    void bidLoss(int reason, String winner, int price);

    void destroy();

    void setInteractionListener(FeedInteractionListener listener);
}
