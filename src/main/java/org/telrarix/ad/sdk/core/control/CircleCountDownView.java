/*
 * A round countdown: the seconds left in a ring that empties as they run out, then the finish
 * listener.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class CircleCountDownView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int countdownTime;
    /**
     * Drives both the ring and the label. It is reset by setCountdownTime and lowered by each
     * tick.
     */
    private long remainingMillis;
    private CountDownTimer timer;
    private OnCountDownFinishListener finishListener;

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    /**
     * Fills the ring and shows the full seconds before startCountDown is called.
     */
    public void setCountdownTime(int seconds) {
        countdownTime = seconds;
        remainingMillis = seconds * 1000L;
        invalidate();
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
    }

    public void startCountDown() {
        stopCountDown();
        // Ticks every 100 ms, so the ring shrinks in small steps instead of once per second.
        timer = new CountDownTimer(countdownTime * 1000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                invalidate();
            }

            @Override
            public void onFinish() {
                // The last tick can leave a remainder, so the value is forced to 0 to empty the
                // ring and show "0s".
                remainingMillis = 0;
                invalidate();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    /**
     * The ring and label freeze at their last value; nothing is reset.
     */
    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the stroke width keeps the ring's stroke, which is drawn centred on the
        // oval's edge, inside the view.
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at 12 o'clock (-90) and runs clockwise. With 10 s and 2500 ms left, the sweep is
        // 360 × 2500 / 10000 = 90°. A countdownTime of 0 draws no arc instead of dividing by zero.
        float sweep = countdownTime == 0 ? 0 : 360f * remainingMillis / (countdownTime * 1000f);
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        // Ascent is negative and descent positive, so subtracting half their sum from the centre
        // puts the middle of the glyphs on the view's centre line.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // Rounds up: 2300 ms left shows "3s".
        canvas.drawText((remainingMillis + 999) / 1000 + "s", getWidth() / 2f, y, textPaint);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
