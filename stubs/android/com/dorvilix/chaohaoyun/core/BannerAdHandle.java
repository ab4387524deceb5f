/*
 * Stand-in for the SZ ad SDK's BannerAdHandle (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A load answers no fill; there is no banner view.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.View;

import com.mgmobisdk.api.AdRequest;
import com.mgmobisdk.api.NoFill;

public class BannerAdHandle {
    private BannerAdEventListener listener;

    public BannerAdHandle(AdRequest request, BannerAdEventListener listener, boolean autoRefresh, boolean closeable) {
        this.listener = listener;
    }

    public void load() {
        final BannerAdEventListener target = listener;
        NoFill.answer(error -> {
            if (listener != null) target.onBannerAdLoadError(error);
        });
    }

    public View getView() {
        return null;
    }

    public boolean isValid() {
        return false;
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        listener = null;
    }
}
