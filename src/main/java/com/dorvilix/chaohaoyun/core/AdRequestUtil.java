/*
 * Exposes a static hook that takes an ad bid request and leaves it unchanged.
 */
package com.dorvilix.chaohaoyun.core;

import com.elrinor.core.AdBidManager;

public final class AdRequestUtil {

    public static void prepareRequest(AdBidManager.AdRequest req) {
    }
}
