package com.dorvilix.chaohaoyun.driver.usercenter.dialog

import android.view.View

/**
 * (通用dialog)
 */
data class CommonDialog(
    val title: String? = null,
    val message: String? = null,
    val firstActionTitle: String? = null,
    val firstAction: Runnable? = null,
    val secondActionTitle: String? = null,
    val secondAction: Runnable? = null
) {
    // Click handler of the first action view: runs the first action, if any
    val firstActionClick: (View) -> Unit = {
        firstAction?.run()
    }

    // Click handler of the second action view: runs the second action, if any
    val secondActionClick: (View) -> Unit = {
        secondAction?.run()
    }
}
