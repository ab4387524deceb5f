/*
 * Answer of a native (feed) ad load: the loaded ad, or why none loaded.
 */
package org.milador.april.interfaces;

public interface OnNativeLoadAdListener {
    void onNativeLoaded(MgNativeInfo info);

    void onNativeAdFail(String message);
}
