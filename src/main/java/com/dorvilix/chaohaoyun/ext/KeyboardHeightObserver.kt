/*
 * Detects soft keyboard open and close by comparing the root view's full height with the window's
 * visible display frame on every global layout pass. The constructor registers itself on the view
 * tree at once. The initial open flag seeds the state so that only transitions notify listeners.
 * Listeners are called in the order they were added. An open event passes the measured difference,
 * which is also stored.
 */
package com.dorvilix.chaohaoyun.ext

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ConvertUtils
import java.util.LinkedList

class KeyboardHeightObserver(activityRootView: View, isSoftKeyboardOpened: Boolean) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private val rootView: View
    private var keyboardHeight = 0
    private var keyboardOpen = false
    private val listeners: LinkedList<KeyboardListener>
    private val context: Context
    fun addListener(listener: KeyboardListener?) {
        if (listener != null) listeners.add(listener)
    }

    fun notifyKeyboardClosed() {
        for (listener in listeners) listener.onKeyboardClosed()
    }

    fun notifyKeyboardOpened(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
        for (listener in listeners) listener.onKeyboardOpened(keyboardHeight)
    }

    // A visible-frame shrink of more than 200dp is taken as the soft keyboard being shown
    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        // For example, a 2400px root with a visible frame from 0 to 1500 gives 900. At density 3
        // the 200dp threshold is 600px, so an open event with 900 fires.
        val heightDiff = rootView.rootView.height - (visibleFrame.bottom - visibleFrame.top)
        if (!keyboardOpen && heightDiff > ConvertUtils.dp2px(200f)) {
            keyboardOpen = true
            notifyKeyboardOpened(heightDiff)
        } else if (keyboardOpen && heightDiff < ConvertUtils.dp2px(200f)) {
            keyboardOpen = false
            notifyKeyboardClosed()
        }
    }

    interface KeyboardListener {
        fun onKeyboardOpened(keyboardHeight: Int)
        fun onKeyboardClosed()
    }

    init {
        rootView = activityRootView
        context = rootView.context
        keyboardOpen = isSoftKeyboardOpened
        listeners = LinkedList()
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }
}
