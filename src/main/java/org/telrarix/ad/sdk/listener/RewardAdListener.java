/*
 * What a rewarded video tells its host: shown, playing, played to the end, the reward earned,
 * clicked, closed, skipped. INSTANCE does nothing.
 */
package org.telrarix.ad.sdk.listener;

public interface RewardAdListener {
    RewardAdListener INSTANCE = new RewardAdListener() {
    };

    default void onAdShow() {
    }

    default void onStartPlay() {
    }

    default void onEndPlay() {
    }

    default void onRewardArrived(int reward) {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onAdSkipped() {
    }
}
