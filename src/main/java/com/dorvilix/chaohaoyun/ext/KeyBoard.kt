/*
 * Reports the keyboard being shown or hidden for an activity as a Boolean callback. A
 * KeyboardHeightObserver wrapped around the window's decor view serves as a global-layout
 * listener. A lifecycle observer attaches it to the view tree on each resume and detaches it on
 * pause or destroy, so layout changes are watched only while the screen is in front. Its callbacks
 * check the RESUMED state again before forwarding, and the reported keyboard height is dropped.
 */
package com.dorvilix.chaohaoyun.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 扩展函数：监听键盘显示/隐藏状态
 */
fun AppCompatActivity.observeKeyboardVisibility(onVisibilityChanged: ((isVisible: Boolean) -> Unit)?) {
    // 创建键盘监听器
    val keyboardListener = KeyboardHeightObserver(
        window.decorView,
        false
    ).apply {
        addListener(object : KeyboardHeightObserver.KeyboardListener {

            override fun onKeyboardClosed() {
                // 仅在页面处于前台时回调
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onVisibilityChanged?.invoke(false)
                }
            }

            override fun onKeyboardOpened(keyboardHeight: Int) {
                // 键盘显示时回调
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onVisibilityChanged?.invoke(true)
                }
            }
        })
    }

    // 生命周期管理：自动注册/注销监听器
    lifecycle.addObserver(object : LifecycleEventObserver {
        // The same listener instance is added on every resume and removed on every pause; because
        // a pause separates each pair of resumes, it is removed before it is added again.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // 页面可见时添加监听
                    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
                }
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> {
                    // 页面不可见/销毁时移除监听
                    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
                }
                else -> Unit
            }
        }
    })
}
