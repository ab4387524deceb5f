/*
 * A loaded native (feed) ad for its caller: whether it comes rendered, its material, its views and
 * app info, its eCPM, its events, and prepare (bind the caller's views) and release.
 */
package org.milador.april.interfaces;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public interface MgNativeInfo {
    boolean isNativeExpress();

    void setOnNativeExpressAdListener(MgNativeEventListener listener);

    int getAdType();

    String getTitle();

    String getDescription();

    String getIconUrl();

    String getVideoUrl();

    String getMainImageUrl();

    List<String> getImageUrlList();

    String getCallToAction();

    String getAdLogoUrl();

    Bitmap getAdLogo();

    Bitmap getAdLogoBitmap();

    View getAdMediaView();

    View getVideoView();

    NativeAdAppInfo nativeAdAppInfo();

    int getEcpm();

    void prepare(MgNativePrepareInfo prepareInfo);

    void release();
}
