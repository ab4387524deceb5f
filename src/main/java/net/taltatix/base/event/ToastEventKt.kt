/*
 * Toast messages over the event channel: showToast posts a message, and an activity that has
 * called observeToast displays it through Toaster.
 */
@file:JvmName("ToastEventKt")

package net.taltatix.base.event

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.core.ToastEvent
import com.dorvilix.chaohaoyun.core.Toaster
import net.taltatix.base.util.observeEvent
import net.taltatix.base.util.postEvent

fun AppCompatActivity.observeToast() {
    observeEvent(ToastEvent::class.java) { Toaster.show(this, it.message, it.duration) }
}

/**
 * Duration defaults to Toast.LENGTH_SHORT; Toast.LENGTH_LONG gives a longer toast.
 */
fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    postEvent(ToastEvent(message, duration))
}
