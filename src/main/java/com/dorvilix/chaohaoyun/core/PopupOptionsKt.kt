/*
 * Shows string options in an XPopup anchored to the receiver view, passing the chosen index and
 * text to the callback.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.view.View
import androidx.annotation.ArrayRes
import com.lxj.xpopup.XPopup

fun View.showOptionsFromResource(
    context: Context,
    @ArrayRes res: Int,
    selected: (Int, String) -> Unit
) {
    // Loads the string array resource and hands it to showOptionPopup.
    showOptionPopup(context, context.resources.getStringArray(res), selected)
}

fun View.showOptionPopup(
    context: Context,
    options: Array<String>,
    selected: (Int, String) -> Unit
) {
    XPopup.Builder(context)
        .p(false)
        .o(false)
        .atView(this)
        .asAttachList(options, null, { index, text -> selected(index, text) }, 0, 0)
        .show()
}

/** Closes the popup first, then handles the choice made in it. */
fun com.lxj.xpopup.core.BasePopupView.safely(block: () -> Unit) {
    dismiss()
    block()
}
