/*
 * The app behind a native download ad: publisher, name, version, and its privacy, permission and
 * function pages with their click handlers.
 */
package org.milador.april.interfaces;

public interface NativeAdAppInfo {
    String getPublisher();

    String getAppName();

    String getAppVersion();

    ClickEvent getPrivacyClick();

    ClickEvent getFunctionClick();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getFunctionUrl();

    /** Opens one of the app's pages. */
    interface ClickEvent {
        void onClick();
    }
}
