/*
 * Widens the dialog window to 90% of the display once the view exists, and relays dismissal to one
 * optional listener.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Before the dialog's window exists the attributes are null and nothing changes. For example,
     * a display 1080 px wide gives a width of 972 px.
     */
    fun adjustWidth() {
        val display = (context as Activity).windowManager.defaultDisplay

        val attributes = dialog?.window?.attributes
        if (attributes != null) {
            attributes.width = (display.width * 0.9).toInt()
            dialog?.window?.attributes = attributes
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called after the fragment's own dismiss handling. Each
        // setOnDismissListener call replaces the previous listener, and passing null removes it.
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustWidth()
    }

    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener?){
        this.dismissListener = listener
    }


}
