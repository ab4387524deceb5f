/*
 * Stand-in for the SZ ad SDK's NativeAdData (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A loaded feed ad; the stand-in loads none.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.View;

import java.util.Map;

public interface NativeAdData {
    void setInteractionListener(NativeAdInteractionListener listener);

    int getPrice();

    View getAdView();

    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}
