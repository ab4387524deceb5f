/*
 * The events that an ad's views raise, one listener for every ad type: shown, clicked, skipped,
 * closed, video started and ended, reward earned. The chips wrap it to report each event and to
 * hand it on to the host's own listener. INSTANCE does nothing.
 */
package org.telrarix.ad.sdk.listener;

public interface SuperAdListener {
    SuperAdListener INSTANCE = new SuperAdListener() {
    };

    default void shows() {
    }

    default void clicks() {
    }

    default void skipped() {
    }

    default void closeAd() {
    }

    default void startPlay() {
    }

    default void endPlay() {
    }

    default void reward() {
    }
}
