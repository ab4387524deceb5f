/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi, not served by Maven Central): a loading
 * indicator of three dots that pulse in turn for as long as the view is shown.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws three white dots that pulse in turn while attached. The attributes go only to View, so
 * this stub ignores indicatorName and indicatorColor from layout XML, unlike the library, which
 * reads them.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (getResources().getDisplayMetrics().density * 48);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 3f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float radius = Math.min(step, getHeight()) / 3f;
        for (int i = 0; i < 3; i++) {
            float distance = Math.abs(phase - i - 0.5f);
            float scale = 0.5f + 0.5f * Math.max(0f, 1f - Math.min(distance, 3f - distance));
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius * scale, paint);
        }
    }
}
