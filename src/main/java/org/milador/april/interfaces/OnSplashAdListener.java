/*
 * Events of a splash ad for the screen that shows it: loaded (with a handle on the ad), shown,
 * clicked, closed, or failed with a message.
 */
package org.milador.april.interfaces;

public interface OnSplashAdListener {
    void onLoad(MgSplash splash);

    void onShow();

    void onClick();

    void onClose();

    void onError(String message);

    /** The loaded splash ad. */
    interface MgSplash {
        int getEcpm();
    }
}
