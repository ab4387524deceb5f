/*
 * Extends VideoPlayer.Listener with a restart callback and a position-and-duration progress
 * callback.
 */
package com.dorvilix.chaohaoyun.core;

/**
 * 播放事件监听器。
 */
public interface PlaybackListener extends VideoPlayer.Listener {
    void onVideoRestart();

    void onProgressUpdate(long currentPosition, long totalDuration);
}
