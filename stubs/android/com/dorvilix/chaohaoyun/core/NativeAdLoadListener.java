/*
 * Stand-in for the SZ ad SDK's NativeAdLoadListener (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.api.AdError;

import java.util.List;

public interface NativeAdLoadListener {
    void onAdError(AdError error);

    void onAdLoad(List<NativeAdData> list);
}
