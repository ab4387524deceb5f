/*
 * What a splash ad tells its host: shown, clicked, skipped, closed. INSTANCE does nothing.
 */
package org.telrarix.ad.sdk.listener;

public interface SplashAdListener {
    SplashAdListener INSTANCE = new SplashAdListener() {
    };

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdSkipped() {
    }

    default void onAdClose() {
    }
}
