/*
 * Measures transfer speed in units per millisecond. update samples progress and recomputes the
 * rate at most once per interval, while start and end give an average over the whole run. All
 * timing uses uptimeMillis, so time spent in deep sleep is not counted.
 */
package com.dorvilix.chaohaoyun.core;

import android.os.SystemClock;

/**
 * Meter that measures the speed.
 */
public class SpeedMeter implements SpeedMonitor, ProgressTracker {
    /**
     * Minimum interval between speed updates, in milliseconds.
     */
    public int interval = 1000;

    public long lastUpdateTime;
    public long startTime;
    public long startValue;
    public long lastValue;

    public int speed;

    @Override
    public void start(long total) {
        startTime = SystemClock.uptimeMillis();
        startValue = total;
    }

    @Override
    public void update(long sofar) {
        // A zero or negative interval turns sampling off entirely.
        if (interval <= 0) return;
        if (lastUpdateTime != 0) {
            long diff = SystemClock.uptimeMillis() - lastUpdateTime;
            if ((diff >= interval) || (speed == 0 && diff > 0)) {
                // The first rate after a reset is taken as soon as any time has passed. Otherwise,
                // for example, 5000 units over 1000 ms gives 5, and falling progress is clamped to
                // 0.
                speed = (int) ((sofar - lastValue) / diff);
                speed = Math.max(0, speed);
            } else {
                return;
            }
        }
        lastValue = sofar;
        lastUpdateTime = SystemClock.uptimeMillis();
    }

    @Override
    public void end(long total) {
        // A startTime of 0 means start was never called, so speed is left unchanged. When no time
        // has elapsed, the raw unit count becomes the speed, which avoids dividing by zero.
        if (startTime <= 0) return; // start must be called first.

        final long diffBytes = total - startValue;
        lastUpdateTime = 0;
        final long diffTime = SystemClock.uptimeMillis() - startTime;
        if (diffTime <= 0) {
            this.speed = (int) diffBytes;
        } else {
            this.speed = (int) (diffBytes / diffTime);
        }
    }

    @Override
    public void reset() {
        speed = 0;
        lastUpdateTime = 0;
    }
}
