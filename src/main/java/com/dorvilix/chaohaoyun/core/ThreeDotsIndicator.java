/*
 * Indicator that draws three circles side by side and scales each one between 1.0 and 0.3 in a
 * staggered loop that repeats forever. The animators write into scales and call invalidateSelf,
 * and draw reads scales on the next frame.
 */
package com.dorvilix.chaohaoyun.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * 三个圆点依次缩放的加载指示器。
 */
public class ThreeDotsIndicator extends IndicatorController {
    /**
     * One scale factor per dot, indexed 0 to 2 from left to right; all start at full size.
     */
    public float[] scales = {1.0f, 1.0f, 1.0f};

    @Override public void draw(Canvas canvas, Paint paint) {
        // Example: a 100 by 60 area gives radius (60 - 8) / 6, about 8.67, and spacing about
        // 21.33, so the dot centers fall near x = 28.67, 50 and 71.33 at y = 30.
        float radius = (Math.min(getWidth(), getHeight()) - 8.0f) / 6.0f;
        float spacing = radius * 2 + 4;
        float totalWidth = spacing * 2;
        float startX = getWidth() / 2 - totalWidth / 2;
        float cy = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(startX + spacing * i, cy);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Start delays of 120, 240 and 360 ms with a 750 ms cycle make the dots shrink one after
        // another from left to right.
        int[] delays = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (Float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
