/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by Maven
 * Central): a vertical wheel that shows its adapter's items, a number of rows at a time, with the
 * current one in the middle between two divider lines and the label after it. Dragging turns the
 * wheel, a fling carries it on, and on release it settles on the nearest item and reports that
 * index; with cyclic on, the ends join. The option i is one whose meaning its caller doesn't show:
 * it is taken and changes nothing.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private String label;
    private boolean cyclic = true;
    /**
     * Seven rows by default here, where the library's default is eleven.
     */
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem;
    /** How far, in pixels, the wheel is turned past currentItem while dragging. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(17 * density);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        offset = 0;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** The text size of the rows, in sp. */
    public void setTextSize(float sizeSp) {
        float density = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(sizeSp * density);
        centerPaint.setTextSize(sizeSp * density);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void i(boolean value) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count == 0) return;
        int half = visibleCount / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + row * itemHeight - offset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : textPaint;
            String text = String.valueOf(adapter.getItem(index));
            if (center && label != null) text = text + label;
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                turnBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float fling = -velocityTracker.getYVelocity() * 0.15f;
                velocityTracker.recycle();
                velocityTracker = null;
                // The fling distance is applied at once here, and settle() snaps the wheel onto
                // its item with no animation, whereas the library scrolls the wheel on and eases
                // it into place over time.
                turnBy(fling);
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Turns the wheel by a distance in pixels, moving currentItem for each whole row passed. */
    private void turnBy(float distance) {
        int count = count();
        float itemHeight = itemHeight();
        offset += distance;
        while (offset > itemHeight / 2) {
            if (!cyclic && currentItem >= count - 1) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            currentItem = (currentItem + 1) % count;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!cyclic && currentItem <= 0) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            currentItem = (currentItem - 1 + count) % count;
            offset += itemHeight;
        }
        invalidate();
    }

    private void settle() {
        offset = 0;
        invalidate();
        if (listener != null) listener.onItemSelected(currentItem);
    }
}
