/*
 * Stand-in for TSnackbar (com.trycatch.mysnackbar, not served by Maven Central): a bar with a
 * message that slides down over the top of the screen and goes away by itself. As a snackbar, it
 * sits in the first CoordinatorLayout or window content view (android.R.id.content) at or above the
 * given view, else in the outermost FrameLayout on the way there. Durations: LENGTH_SHORT (-1),
 * LENGTH_LONG (0), or a time in milliseconds; appearDirection 0 slides it down from the top, 1 up
 * from the bottom.
 */
package com.trycatch.mysnackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TSnackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int APPEAR_FROM_TOP_TO_DOWN = 0;

    private final ViewGroup parent;
    private final TextView bar;
    private final int duration;
    private final boolean fromTop;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration, int appearDirection) {
        this.parent = parent;
        this.duration = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
        this.fromTop = appearDirection == APPEAR_FROM_TOP_TO_DOWN;
        int pad = (int) (parent.getResources().getDisplayMetrics().density * 14);
        bar = new TextView(parent.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(15);
        bar.setPadding(pad, pad * 2, pad, pad);
        bar.setBackgroundColor(Color.DKGRAY);
    }

    public static TSnackbar make(View view, CharSequence text, int duration, int appearDirection) {
        return new TSnackbar(findParent(view), text, duration, appearDirection);
    }

    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout || current instanceof FrameLayout && current.getId() == android.R.id.content) return (ViewGroup) current;
            if (current instanceof FrameLayout) fallback = (FrameLayout) current;
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        if (fallback == null) throw new IllegalArgumentException("No FrameLayout at or above the given view");
        return fallback;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        bar.setBackgroundColor(prompt.color);
        return this;
    }

    public void show() {
        int gravity = fromTop ? Gravity.TOP : Gravity.BOTTOM;
        CoordinatorLayout.LayoutParams inCoordinator = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inCoordinator.gravity = gravity;
        parent.addView(bar, parent instanceof CoordinatorLayout ? inCoordinator
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        bar.post(() -> {
            float hidden = fromTop ? -bar.getHeight() : bar.getHeight();
            bar.setTranslationY(hidden);
            bar.animate().translationY(0).setDuration(250)
                    .withEndAction(() -> bar.postDelayed(() -> bar.animate().translationY(hidden)
                            .setDuration(250).withEndAction(() -> parent.removeView(bar)).start(), duration))
                    .start();
        });
    }
}
