/*
 * Stand-in for the SZ ad SDK's NativeAdLoader (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A load answers no fill.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.api.AdRequest;
import com.mgmobisdk.api.NoFill;

public class NativeAdLoader {
    private final NativeAdLoadListener listener;

    public NativeAdLoader(AdRequest request, NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoFill.answer(listener::onAdError);
    }
}
