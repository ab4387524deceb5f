/*
 * Stand-in for the JT ad SDK's TemplateAd (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. A loaded ad with its controllers; the stand-in loads none.
 */
package com.sollalin.mob.ad;

import android.app.Activity;
import android.view.ViewGroup;

public interface TemplateAd {
    Controller getController();

    RewardController getAdController();

    void close();

    /** Shows a splash or interstitial ad. */
    interface Controller {
        boolean isReady();

        void destroy();

        int getEcpm();

        void show(ViewGroup container);

        void show(Activity activity);
    }

    /** Shows a rewarded video. */
    interface RewardController {
        int getPrice();

        boolean isReady();

        void destroy();

        void show();
    }
}
