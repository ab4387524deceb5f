/*
 * Click handler that copies the clicked view's tag, cast to String, into tvTransport on the
 * dialog's binding.
 */
package com.dorvilix.chaohaoyun.transport.dialog

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TransportTagClickHandler(private val dialog: TransportSearchDialog) :
    Lambda<Unit>(
        1
    ), Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // A null view is skipped. A tag that is not a String makes the cast throw, and an
        // unassigned selectListener also throws.
        view?.let {
            dialog.selectListener.apply {
                dialog.popupBinding.tvTransport.text = view.tag as String
            }
        }
    }
}
