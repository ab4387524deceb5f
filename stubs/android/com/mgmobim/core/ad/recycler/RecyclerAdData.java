/*
 * Stand-in for the MS ad SDK's RecyclerAdData (com.mgmobim), which is not served. A loaded feed ad; the stand-in loads none.
 */
package com.mgmobim.core.ad.recycler;


import android.app.Activity;
import android.view.View;

import com.mgmobim.core.ad.AdData;

import java.util.Map;

public interface RecyclerAdData {
    void setExpressAdInteractionListener(FeedExpressAdInteractionListener listener);

    AdData getData();

    View getAdView();

    void render(Activity activity);

    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);

    void destroy();
}
