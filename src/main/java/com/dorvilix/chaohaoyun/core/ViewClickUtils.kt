/*
 * Guards view clicks against rapid repeats in two ways. setClickDebounced compares the current
 * time with a timestamp stored in the view's tag. throttleClicks turns the view's clicks into an
 * RxJava Observable and passes only the first click of each window to the listener. The
 * View.setClickDebounced form sets a click listener that runs its action through setClickDebounced.
 */
package com.dorvilix.chaohaoyun.core

import android.view.View
import com.dorvilix.chaohaoyun.base.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

// Runs the listener only if the last click on this view was more than a second ago.
fun setClickDebounced(view: View, listener: () -> Unit) {
    val lastClickTime = view.getTag(R.id.item_click_view_tag_id) ?: 0L
    if (System.currentTimeMillis() - lastClickTime as Long > 1000) {
        listener()
    }
    // The time is stored even when the listener was skipped, so steady clicking keeps being
    // ignored until a one-second pause.
    view.setTag(R.id.item_click_view_tag_id, System.currentTimeMillis())
}

// Sets a click listener whose clicks go through setClickDebounced above.
@JvmName("setClickDebouncedListener")
fun View.setClickDebounced(onClick: () -> Unit) = setOnClickListener { setClickDebounced(this, onClick) }

fun View.throttleClicks(
    windowDuration: Long = 1000,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    listener: (view: View) -> Unit
): Disposable {
    return Observable.create<View> { emitter ->
        bindClickEmitter(this, emitter)
    }.throttleFirst(windowDuration, unit)
        .subscribe { listener(it) }
}

private fun bindClickEmitter(view: View, emitter: ObservableEmitter<View>) {
    // This replaces any click listener already set on the view.
    view.setOnClickListener { emitter.emitClick(it) }
}

private fun ObservableEmitter<View>.emitClick(view: View) {
    if (!isDisposed) {
        onNext(view)
    }
}
