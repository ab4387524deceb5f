/*
 * Stand-in for the sollalin ad SDK's template ad (com.sollalin.mob.ad, not served by Maven
 * Central): a loaded ad and the controller that prices, shows and destroys it. No ad network can
 * be reached, so no ad is ever loaded: a controller is never ready and shows nothing.
 */
package com.sollalin.mob.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class TemplateAd {

    public static class Controller {
        private boolean destroyed;

        public double getEcpm() { return 0; }
        public double getPrice() { return 0; }
        public boolean isReady() { return false; }
        public void show() { }
        public void show(Activity activity) { }
        public void show(ViewGroup container) { }
        public void destroy() { destroyed = true; }
    }

    private final Controller controller = new Controller();

    public Controller getController() {
        return controller;
    }

    public Controller getAdController() {
        return controller;
    }

    public void close() {
        controller.destroy();
    }
}
