/*
 * The splash's skip button: "跳过广告 %ds" counting down each second in a rounded box; a tap
 * skips. When the time is up the finish listener hears it and the button turns into "关闭广告",
 * whose tap closes the ad.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * finished decides whether a tap skips or clicks the ad. It is cleared by start and set only when
 * the timer runs out.
 */
public class AdTextCountdownView extends AppCompatTextView {
    private int duration;
    /**
     * Must hold one integer conversion such as %d. Both setDuration and onTick format it with a
     * single number, and a format that needs another argument type makes String.format throw.
     */
    private String skipTextFormat = "%ds";
    private boolean finished;
    private CountDownTimer timer;
    private OnClickListener adClickListener;
    private OnClickListener skipClickListener;
    private OnCountdownFinishListener finishListener;

    public AdTextCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The view's single click listener dispatches to the two listeners below. A caller's own
        // setOnClickListener would replace this dispatcher, so taps are meant to be routed through
        // setOnSkipClickListener and setOnAdClickListener.
        super.setOnClickListener(v -> {
            OnClickListener listener = finished ? adClickListener : skipClickListener;
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Only the next start uses the new length; a timer that is already running keeps its old one.
     */
    public void setDuration(int seconds) {
        duration = seconds;
        setText(String.format(skipTextFormat, seconds));
    }

    public void setSkipTextFormat(String format) {
        skipTextFormat = format;
        // Redraws the label with the full duration, not the seconds left.
        setText(String.format(format, duration));
    }

    public void setSkipTextColor(int color) {
        setTextColor(color);
    }

    public void setSkipTextSize(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setSkipBackgroundWithStroke(int fillColor, int strokeColor, float radiusDp, float strokeDp) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(fillColor);
        background.setCornerRadius(radiusDp * density);
        background.setStroke(Math.round(strokeDp * density), strokeColor);
        setBackground(background);
        // An 8 dp base gives 12 dp of padding at the sides and 4 dp at top and bottom. At density
        // 2 that is 24 px and 8 px.
        int padding = Math.round(8 * density);
        setPadding(padding * 3 / 2, padding / 2, padding * 3 / 2, padding / 2);
    }

    public void setOnAdClickListener(OnClickListener listener) {
        adClickListener = listener;
    }

    public void setOnSkipClickListener(OnClickListener listener) {
        skipClickListener = listener;
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        finishListener = listener;
    }

    public void start() {
        // Cancels any running timer first, so a second start cannot leave two timers writing the
        // label.
        stop();
        finished = false;
        timer = new CountDownTimer(duration * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4200 ms left shows "5s" and the label never reads 0s before
                // onFinish.
                setText(String.format(skipTextFormat, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Set before the listener runs, so a tap made from inside onFinish already goes to
                // the ad listener.
                finished = true;
                setText("关闭广告");
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Leaves finished and the label as they are; only the timer stops.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface OnCountdownFinishListener {
        void onFinish();
    }
}
