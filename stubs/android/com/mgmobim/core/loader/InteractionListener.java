/*
 * Stand-in for the MS ad SDK's InteractionListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.loader;


public interface InteractionListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposure();
}
