/*
 * Stand-in for the SZ ad SDK's SzAdSdk (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. Init keeps the app id.
 */
package com.mgmobisdk;

import android.content.Context;

public final class SzAdSdk {
    private static String appId;

    private SzAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }
}
