/*
 * Loading-dialog control over the event channel: showLoading and hideLoading post commands from
 * anywhere, and an activity that has called observeLoading shows or dismisses LoadingDialog in
 * response.
 */
@file:JvmName("LoadingEventKt")

package net.taltatix.base.event

import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.core.LoadingDialog
import net.taltatix.base.util.observeEvent
import net.taltatix.base.util.postEvent

fun AppCompatActivity.observeLoading() {
    observeEvent(LoadingEvent::class.java) {
        // Any value other than SHOW_LOADING, which means HIDE_LOADING, dismisses the dialog.
        if (it == LoadingEvent.SHOW_LOADING) {
            LoadingDialog.show(this)
        } else {
            LoadingDialog.dismiss(this)
        }
    }
}

fun showLoading() {
    postEvent(LoadingEvent.SHOW_LOADING)
}

fun hideLoading() {
    postEvent(LoadingEvent.HIDE_LOADING)
}
