/*
 * Stand-in for the Domob ad SDK's template load callback (com.domob.sdk.platform.interfaces.ad).
 */
package com.domob.sdk.platform.interfaces.ad;

public interface DMLoadTemplateAdListener {
    void onSuccess(DMTemplateAd ad);

    void onFailed(int errorCode, String errorMsg);
}
