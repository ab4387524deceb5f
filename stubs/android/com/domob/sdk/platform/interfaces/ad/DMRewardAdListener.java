/*
 * Stand-in for the Domob ad SDK's rewarded video load and render callback
 * (com.domob.sdk.platform.interfaces.ad).
 */
package com.domob.sdk.platform.interfaces.ad;

public interface DMRewardAdListener {
    void onLoadSuccess(DMTemplateAd ad);

    void onLoadFail(int errorCode, String errorMsg);

    void onRenderSuccess(DMTemplateAd ad);

    void onRenderFail(int errorCode, String errorMsg);
}
