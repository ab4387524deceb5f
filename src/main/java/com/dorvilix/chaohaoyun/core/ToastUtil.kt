/*
 * Shows short toasts through the application context that init stores. A message that is null or
 * empty shows nothing, and a call from a background thread is posted to the main thread. Toaster,
 * the top-level showToast and String.toast are other names for the same toasts; debug shows its
 * message only in a debuggable build. context is also the context that PreferenceHelper reads.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

typealias Toaster = ToastUtil

object ToastUtil {
    var context: Context? = null

    fun init(application: Application) {
        context = application
    }

    fun show(message: String?) {
        context?.let { show(it, message, Toast.LENGTH_SHORT) }
    }

    fun show(context: Context, message: String?, duration: Int) {
        if (message.isNullOrEmpty()) return
        val toast = Runnable { Toast.makeText(context.applicationContext, message, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }

    fun showToast(message: String?) = show(message)

    fun showShort(message: String?) = show(message)

    fun showError(message: String?) = show(message)

    fun showRes(@StringRes resId: Int) {
        context?.let { show(it.getString(resId)) }
    }

    fun debug(message: String?) {
        val flags = context?.applicationInfo?.flags ?: 0
        if (flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) show(message)
    }
}

fun showToast(message: String?) = ToastUtil.show(message)

fun String?.toast() = ToastUtil.show(this)
