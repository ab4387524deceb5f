/*
 * Events of a banner ad for its caller: the banner view received, failed, clicked, shown (with its
 * eCPM) and closed.
 */
package org.milador.april.interfaces;

import android.view.View;

public interface OnBannerAdListener {
    void onReceived(View view);

    void onError(String message);

    void onClick();

    void onShow(int ecpm);

    void onClose();
}
