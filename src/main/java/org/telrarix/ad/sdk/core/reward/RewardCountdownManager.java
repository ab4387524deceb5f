/*
 * Wraps an Android CountDownTimer with a one-second interval and forwards its ticks and its finish
 * to a caller-supplied Callback. Pausing cancels the timer, and resuming starts a fresh timer from
 * a remaining time that the caller must track.
 */
package org.telrarix.ad.sdk.core.reward;

import android.os.CountDownTimer;

/**
 * 激励视频广告倒计时管理器。
 * <p>
 * 封装 CountDownTimer 的创建/取消/暂停/恢复逻辑。
 * </p>
 */
public class RewardCountdownManager {

    /** 倒计时回调接口 */
    public interface Callback {
        /** 每秒回调一次剩余毫秒数 */
        void onTick(long millisUntilFinished);
        /** 倒计时结束 */
        void onFinish();
    }

    private final Callback callback;
    private CountDownTimer timer;
    private boolean paused;

    public RewardCountdownManager(Callback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        this.callback = callback;
    }

    /**
     * 开始倒计时。
     *
     * @param millisInFuture 总毫秒数
     */
    public void start(long millisInFuture) {
        // Any running timer is cancelled first, so calling start twice never leaves two timers
        // ticking. A zero or negative duration calls onFinish at once, synchronously, without
        // creating a timer.
        cancelTimer();
        paused = false;
        if (millisInFuture <= 0) {
            callback.onFinish();
            return;
        }
        timer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!paused) {
                    callback.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                paused = false;
                callback.onFinish();
            }
        }.start();
    }

    /** 暂停倒计时 */
    public void pause() {
        // Does nothing when no timer is running, so isPaused stays false after a finish or a
        // cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
            paused = true;
        }
    }

    /**
     * 恢复倒计时（需要调用方传入剩余毫秒数重新创建 CountDownTimer）。
     *
     * @param remainingMillis 剩余毫秒数
     */
    public void resume(long remainingMillis) {
        // Clears paused and restarts the timer. For example, after a pause with 4300 ms left,
        // resume(4300) ticks about once a second until it finishes.
        start(remainingMillis);
    }

    /** 取消并释放资源 */
    public void cancel() {
        cancelTimer();
        paused = false;
    }

    /** 是否处于暂停状态 */
    public boolean isPaused() {
        return paused;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
