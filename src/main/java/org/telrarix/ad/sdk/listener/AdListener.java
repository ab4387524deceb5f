/*
 * Load result of an in-house ad: onSuccess with the ad's info (its price among it) or onError with
 * a code and a message. INSTANCE does nothing, for chips that have no listener yet.
 */
package org.telrarix.ad.sdk.listener;

import org.telrarix.ad.sdk.vo.AdInfo;

public interface AdListener {
    AdListener INSTANCE = new AdListener() {
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onSuccess(AdInfo adInfo) {
        }
    };

    void onError(int code, String message);

    void onSuccess(AdInfo adInfo);
}
