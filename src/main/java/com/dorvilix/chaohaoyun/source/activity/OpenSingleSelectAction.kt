/*
 * Click handler that ignores the clicked view and calls RouteNavigator with the single-select
 * route and two extra names.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.view.View
import com.dorvilix.chaohaoyun.core.RouteNavigator

internal object OpenSingleSelectAction : (View) -> Unit {
    override fun invoke(it: View) {
        RouteNavigator.navigateTo(
            "/role/SingleSelectActivity",
            "PAGE_TYPE_EXTRA",
            "DISPATCHER_CODE_EXTRA"
        )
    }
}
