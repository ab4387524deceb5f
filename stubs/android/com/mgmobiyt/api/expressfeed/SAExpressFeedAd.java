/*
 * Stand-in for the HX ad SDK's SAExpressFeedAd (com.mgmobiyt), which is not served. A loaded feed ad; the stand-in loads none.
 */
package com.mgmobiyt.api.expressfeed;

public interface SAExpressFeedAd {
    String getECPM();

    void render();

    void destroy();

    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);
}
