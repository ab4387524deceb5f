/*
 * Stand-in for the MANGO ad SDK's MANGONativeAdMediaViewListener (com.mango.tkex), which is not served.
 */
package com.mango.tkex.sdk.api.format;

public interface MANGONativeAdMediaViewListener {
    void onProgressUpdate(long current, long duration);

    void onVideoAdComplete();

    void onVideoAdStartPlay(long duration);

    void onVideoError(String code, String message);
}
