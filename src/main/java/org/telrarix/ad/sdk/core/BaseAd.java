/*
 * What every in-house ad chip does: load, tell whether it is ready (read), show, take the
 * auction's outcome (win or loss notice) and let go of its ad.
 */
package org.telrarix.ad.sdk.core;

public interface BaseAd {
    boolean load();

    boolean show();

    void destroy();

    boolean read();

    void postBidLoss(long winPrice, String message);

    void postBidWin(long winPrice, long secondPrice);
}
