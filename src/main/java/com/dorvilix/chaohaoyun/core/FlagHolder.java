/*
 * Holds one global on/off flag, read through a static accessor.
 */
package com.dorvilix.chaohaoyun.core;

public class FlagHolder {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
