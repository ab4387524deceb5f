/*
 * Stand-in for the YD mediation SDK's NativeMaterial (com.yd.saas), which is not served. The material of a native ad.
 */
package com.yd.saas.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import com.yd.saas.common.util.feature.Size;

import java.util.List;

public interface NativeMaterial {
    List<String> getImageUrlList();

    String getIconUrl();

    String getTitle();

    String getDescription();

    String getCallToAction();

    Bitmap getAdLogoBitmap();

    String getAdLogoUrl();

    Bitmap getAdLogo();

    int getAdType();

    boolean isNativeAppAd();

    Size getSize();

    String getVideoUrl();

    double getVideoDuration();

    NativeAdAppInfo getAdAppInfo();

    String getMainImageUrl();

    View getAdMediaView();
}
