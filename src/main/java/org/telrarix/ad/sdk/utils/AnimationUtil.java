/*
 * The ad views' animations: a ball dropping in and bouncing to rest, then the caller's next step;
 * an endless turn.
 */
package org.telrarix.ad.sdk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationUtil {
    private AnimationUtil() {
    }

    public static void playRubberBallAnimation(View view, Runnable onEnd) {
        // The view starts two of its heights above its place; if it isn't laid out yet its height
        // is 0, so it doesn't move, but onEnd still runs after the 1000 ms.
        ObjectAnimator drop = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight() * 2f, 0f);
        drop.setInterpolator(new BounceInterpolator());
        drop.setDuration(1000);
        // The animator also calls onAnimationEnd when it is cancelled, so onEnd runs either way; a
        // null onEnd is skipped.
        drop.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        drop.start();
    }

    public static void playInfiniteRotateAnimation(View view) {
        // One full turn every 3000 ms at constant speed. Because 360° looks the same as 0°, each
        // repeat joins the last without a jump.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(3000);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.start();
    }
}
