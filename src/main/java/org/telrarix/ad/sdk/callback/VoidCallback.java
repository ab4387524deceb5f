/*
 * A callback without arguments or result.
 */
package org.telrarix.ad.sdk.callback;

public interface VoidCallback {
    void exec();
}
