/*
 * Adds a global layout listener to an activity's decor view and reports the covered height and an
 * open flag whenever that height changes. The listener is never removed here, so it lasts as long
 * as the decor view's tree observer.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘可见性状态监听器
 *
 * 通过 ViewTreeObserver 监听软键盘弹出和收起的状态变化，
 * 提供统一的回调接口。
 */
public class KeyboardVisibilityHelper {

    /**
     * 键盘可见性变化回调接口。
     */
    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(int keyboardHeight, boolean isOpen);
    }

    public static void observeKeyboard(Activity activity, KeyboardListener listener) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout with any non-negative difference is always
            // reported.
            public int lastValue = -1;
            @Override public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Example: a 2000 px window with a 1200 px visible frame gives diff 800 and ratio
                // 0.6, which is not above 0.8, so isOpen is true.
                int diff = decorView.getHeight() - rect.height();
                if (lastValue != diff) {
                    lastValue = diff;
                    // 可见区域不超过窗口高度的 80% 时视为键盘已弹出
                    listener.onKeyboardVisibilityChanged(diff, !((double) rect.height() / decorView.getHeight() > 0.8));
                }
            }
        });
    }

}
