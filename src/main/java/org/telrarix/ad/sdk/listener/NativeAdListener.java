/*
 * What a native (banner-style) ad tells its host: clicked, closed, played through, shown, skipped.
 */
package org.telrarix.ad.sdk.listener;

public interface NativeAdListener {
    void onAdClick();

    void onAdClose();

    void onAdComplete();

    void onAdShow();

    void onAdSkipped();
}
