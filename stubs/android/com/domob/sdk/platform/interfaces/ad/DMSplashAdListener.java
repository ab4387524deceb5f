/*
 * Stand-in for the Domob ad SDK's splash load and render callback (com.domob.sdk.platform.interfaces.ad).
 */
package com.domob.sdk.platform.interfaces.ad;

public interface DMSplashAdListener {
    void onLoadSuccess(DMTemplateAd ad);

    void onLoadFail(int errorCode, String errorMsg);

    void onRenderSuccess(DMTemplateAd ad);

    void onRenderFail(int errorCode, String errorMsg);
}
