/*
 * Stand-in for the YD mediation SDK's NativeAdAppInfo (com.yd.saas), which is not served. The app behind a download ad.
 */
package com.yd.saas.api.mixNative;

public interface NativeAdAppInfo {
    String getPublisher();

    String getAppName();

    String getAppVersion();

    ClickEvent getPrivacyClick();

    ClickEvent getFunctionClick();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getFunctionUrl();

    /** The SDK's handler of a tap on one of the app's pages. */
    interface ClickEvent {
        void onClick();
    }
}
