/*
 * Shows short toasts with the application context that start-up hands in, posting to the main
 * thread so that callers on any thread can show one. Before init nothing is shown.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun show(msg: String?) {
        val context = application ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showToast(msg: String?) = show(msg)
}
