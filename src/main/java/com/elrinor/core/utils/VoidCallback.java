/*
 * A callback without arguments or result.
 */
package com.elrinor.core.utils;

public interface VoidCallback {
    void exec();
}
