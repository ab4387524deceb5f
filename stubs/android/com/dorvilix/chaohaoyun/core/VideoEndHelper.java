/*
 * Stand-in for the JT ad SDK's VideoEndHelper (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. The listener's default handling of a video's end: nothing.
 */
package com.dorvilix.chaohaoyun.core;

public final class VideoEndHelper {
    private VideoEndHelper() {
    }

    public static void handle(RewardedVideoListener listener) {
    }
}
