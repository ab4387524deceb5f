/*
 * Click handler that ignores the clicked view and opens the single-select route through ARouter,
 * naming its two extras without values, so the screen keeps its defaults.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OpenSingleSelectAction : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/role/SingleSelectActivity")
            .withString("PAGE_TYPE_EXTRA", null)
            .withString("DISPATCHER_CODE_EXTRA", null)
            .navigation()
    }
}
