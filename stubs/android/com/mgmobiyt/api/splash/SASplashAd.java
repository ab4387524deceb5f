/*
 * Stand-in for the HX ad SDK's SASplashAd (com.mgmobiyt), which is not served. A loaded splash ad; the stand-in loads none.
 */
package com.mgmobiyt.api.splash;

public interface SASplashAd {
    String getECPM();

    void destroy();

    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);
}
