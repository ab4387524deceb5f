/*
 * Click handler that attaches an XPopup list offering loading time and unloading time to the
 * clicked view. It writes the chosen entry's text into tvTimeType.
 */
package com.dorvilix.chaohaoyun.transport.dialog

import android.view.View
import com.lxj.xpopup.XPopup
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TimeTypeClickHandler(private val dialog: TransportSearchDialog) :
    Lambda<Unit>(
        1
    ), Function1<View, Unit> {
    override fun invoke(view: View) {
        view.let {
            XPopup.Builder(dialog.context)
                .atView(view)
                .asAttachList(
                    arrayOf("装货时间", "卸货时间"),
                    intArrayOf(),
                    { position, text ->

                        dialog.popupBinding.tvTimeType.text = text

                    })
                .show()

        }
    }
}
