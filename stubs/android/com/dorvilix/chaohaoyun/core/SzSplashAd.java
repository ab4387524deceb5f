/*
 * Stand-in for the SZ ad SDK's SzSplashAd (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A load answers no fill; nothing is shown.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.ViewGroup;

import com.mgmobisdk.api.AdRequest;
import com.mgmobisdk.api.NoFill;

public class SzSplashAd {
    private final AdRequest request;
    private final SzSplashAdListener listener;

    public SzSplashAd(AdRequest request, SzSplashAdListener listener, long timeoutMs) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        NoFill.answer(listener::onSplashAdLoadFail);
    }

    public void show(ViewGroup container) {
    }

    public String getAdId() {
        return request.getSlotId();
    }

    public int getPrice() {
        return 0;
    }
}
