/*
 * The splash's "tap to learn more" button: a layout that can pulse gently to draw the eye.
 */
package org.telrarix.ad.sdk.core.control;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BtnClickLayout extends RelativeLayout {
    public BtnClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call creates and starts a new animator that is not kept. Repeated calls therefore run
     * several animators on the same scale properties.
     */
    public void enableHintAnimation() {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f));
        // The view grows from 1.0 to 1.1 in 1200 ms and then shrinks back (REVERSE), so one full
        // pulse takes 2400 ms, repeated without end.
        pulse.setDuration(1200);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }
}
