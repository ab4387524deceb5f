/*
 * Stand-in for the SZ ad SDK's SdkVersionProvider (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. Reports the stand-in's version.
 */
package com.mgmobisdk;

public final class SdkVersionProvider {
    private SdkVersionProvider() {
    }

    public static String getVersionName() {
        return "stand-in";
    }
}
