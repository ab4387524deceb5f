/*
 * Events of a shown native ad: impression, click, failure, video start and end, close.
 */
package org.milador.april.interfaces;

public interface MgNativeEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdFailed(String message);

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdClose();
}
