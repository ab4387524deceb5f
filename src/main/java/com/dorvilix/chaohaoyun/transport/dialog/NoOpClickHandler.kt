/*
 * Click handler whose invoke body is empty, so a click routed to it changes nothing.
 */
package com.dorvilix.chaohaoyun.transport.dialog

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NoOpClickHandler : Lambda<Unit>(
        1
    ), Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
