/*
 * Forwards the window insets it receives to each child in turn, and asks for insets again whenever
 * a child is added.
 */
package com.dorvilix.chaohaoyun.nav

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Custom FrameLayout that dispatches WindowInsets to every child.
 */
class WindowFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Only this one-argument overload triggers the new inset request.
     */
    override fun addView(child: View?) {
        super.addView(child)
        // Request insets when a new child is added
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var result = super.dispatchApplyWindowInsets(insets)
        // Pass the insets on to every child unless they are already consumed
        if (!insets.isConsumed) {
            for (i in 0 until childCount) {
                // Each child sees the same original insets, and the last child's return value
                // becomes the result.
                result = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return result
    }
}
