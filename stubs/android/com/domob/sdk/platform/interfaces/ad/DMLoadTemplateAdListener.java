/*
 * Stand-in for the Domob ad SDK's DMLoadTemplateAdListener (com.domob.sdk), which is not served.
 */
package com.domob.sdk.platform.interfaces.ad;

public interface DMLoadTemplateAdListener {
    void onFailed(int code, String message);

    void onSuccess(DMTemplateAd ad);
}
