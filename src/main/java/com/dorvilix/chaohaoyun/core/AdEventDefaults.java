/*
 * What an ad slot without rewarded video does with the reward events of its sources' callback:
 * nothing.
 */
package com.dorvilix.chaohaoyun.core;

import com.elrinor.core.AllBidSource;

public final class AdEventDefaults {
    private AdEventDefaults() {
    }

    public static void handleReward(AllBidSource.AdEventCallback callback) {
    }

    public static void handleRewardVideoPlayStart(AllBidSource.AdEventCallback callback) {
    }

    public static void handleRewardVideoPlayEnd(AllBidSource.AdEventCallback callback) {
    }
}
