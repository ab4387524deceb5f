/*
 * Ad callback extending AdCallback2 with reward-verification and video-end notifications.
 */
package com.dorvilix.chaohaoyun.core;

/**
 * 激励视频广告监听器
 *
 * 监听激励视频广告的奖励验证和视频播放结束事件。
 */
public interface RewardedVideoListener extends AdCallback2 {
    /**
     * 奖励验证回调
     */
    void onRewardVerify(RewardItem rewardItem);
    void onVideoPlayEnd();
}
