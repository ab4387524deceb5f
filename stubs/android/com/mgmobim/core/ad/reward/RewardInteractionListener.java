/*
 * Stand-in for the MS ad SDK's RewardInteractionListener (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.reward;


import java.util.Map;

public interface RewardInteractionListener {
    void onAdExposure();

    void onReward(Map<String, Object> rewardVerifyMap);

    void onAdClicked();

    void onAdClosed();
}
