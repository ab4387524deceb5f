/*
 * Stand-in for the MS ad SDK's FeedExpressAdInteractionListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.recycler;


public interface FeedExpressAdInteractionListener {
    void onRenderError(int code, String message);

    void onRenderSuccess();

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
