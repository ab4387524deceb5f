/*
 * What an interstitial ad tells its host: shown, clicked, skipped, closed. INSTANCE does nothing.
 */
package org.telrarix.ad.sdk.listener;

public interface InterstitialAdListener {
    InterstitialAdListener INSTANCE = new InterstitialAdListener() {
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
