/*
 * Stand-in for the HX ad SDK's SAExpressFeedAdInteractionListener (com.mgmobiyt), which is not served.
 */
package com.mgmobiyt.api.expressfeed;

import android.view.View;

public interface SAExpressFeedAdInteractionListener {
    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onRenderFail(int code, String message);

    void onRenderSuccess(View adView);
}
