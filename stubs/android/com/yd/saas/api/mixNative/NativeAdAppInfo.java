/*
 * Stand-in for the YD mediation SDK's NativeAdAppInfo (com.yd.saas), which is not served. The app behind a download ad.
 */
package com.yd.saas.api.mixNative;

public interface NativeAdAppInfo {
    String getPublisher();

    String getAppName();

    String getAppVersion();

    Object getPrivacyClick();

    Object getFunctionClick();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getFunctionUrl();
}
