/*
 * Stand-in for the SZ ad SDK's MgInterstitialAd (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A load answers no fill; nothing is shown.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;

import com.mgmobisdk.api.AdRequest;
import com.mgmobisdk.api.NoFill;

public class MgInterstitialAd {
    private final MgInterstitialAdListener listener;

    public MgInterstitialAd(AdRequest request, MgInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.answer(listener::onInterstitialAdLoadError);
    }

    public int getEcpm() {
        return 0;
    }

    public void showAd(Activity activity) {
    }
}
