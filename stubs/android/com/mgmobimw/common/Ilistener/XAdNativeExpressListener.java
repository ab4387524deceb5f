/*
 * Stand-in for the WM ad SDK's XAdNativeExpressListener (com.mgmobimw), which is not served.
 */
package com.mgmobimw.common.Ilistener;

import android.view.View;

public interface XAdNativeExpressListener {
    void onNoAd(String message);

    void onRenderSuccess(View view, int width, int height);

    void onADIsVideo(boolean isVideo);

    void onAdRequest();

    void onExposure();

    void onClick();

    void onAdClose();
}
