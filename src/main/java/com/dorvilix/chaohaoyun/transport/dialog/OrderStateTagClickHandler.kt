/*
 * Click handler that writes the clicked view's tag, cast to String, into tvOrderState on the
 * dialog's binding.
 */
package com.dorvilix.chaohaoyun.transport.dialog

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class OrderStateTagClickHandler(private val dialog: TransportSearchDialog) :
    Lambda<Unit>(
        1
    ), Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // A null view is skipped. The cast throws for a non-String tag, and reading selectListener
        // throws if it was never assigned.
        view?.let {
            dialog.selectListener.apply {
                dialog.popupBinding.tvOrderState.text = view.tag as String
            }
        }
    }
}
