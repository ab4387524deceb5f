/*
 * Stand-in for the in-house ad SDK's request to its ad server (the SSP), which can't be had here:
 * every slot's request is answered, on the main thread, with an empty ad list, so no in-house ad
 * shows.
 */
package org.telrarix.ad.sdk.core.ssp;

import android.os.Handler;
import android.os.Looper;

import org.telrarix.ad.sdk.vo.mgo.AdsDTO;

import java.util.ArrayList;

public final class SspFactory {
    public static final SspFactory INSTANCE = new SspFactory();

    private SspFactory() {
    }

    public void load(String slotId, OnSuccess onSuccess, OnError onError) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onSuccess(new AdsDTO(new ArrayList<>())));
    }

    public interface OnSuccess {
        void onSuccess(AdsDTO adsDTO);
    }

    public interface OnError {
        void onError(int code, String message);
    }
}
