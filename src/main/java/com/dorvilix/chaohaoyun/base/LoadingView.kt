/*
 * Shows the loading indicator layout as a dialog in the DialogTheme style, which closes when the
 * user taps outside it.
 */
package com.dorvilix.chaohaoyun.base

import android.app.Dialog
import android.content.Context

class LoadingView(context: Context) : Dialog(context, R.style.DialogTheme) {
    var self: LoadingView? = null
    init {
        this.setContentView(R.layout.loading_indicator_view)
        self = this
        this.setCanceledOnTouchOutside(true)
    }
}
