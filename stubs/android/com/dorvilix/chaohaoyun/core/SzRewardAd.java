/*
 * Stand-in for the SZ ad SDK's SzRewardAd (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A load answers no fill; nothing is shown.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;

import com.mgmobisdk.api.AdRequest;
import com.mgmobisdk.api.NoFill;

public class SzRewardAd {
    private final SzRewardListener listener;

    public SzRewardAd(AdRequest request, SzRewardListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoFill.answer(listener::onRewardAdLoadError);
    }

    public int getEcpm() {
        return 0;
    }

    public boolean isAdValid() {
        return false;
    }

    public void show(Activity activity) {
    }
}
