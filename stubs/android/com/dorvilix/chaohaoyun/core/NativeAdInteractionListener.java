/*
 * Stand-in for the SZ ad SDK's NativeAdInteractionListener (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.View;

import com.mgmobisdk.api.AdError;

public interface NativeAdInteractionListener {
    void onAdClicked();

    void onAdClose(View view);

    void onAdExposed();

    void onAdRenderFail(AdError error);
}
