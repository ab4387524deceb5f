/*
 * Sets RESULT_OK before jumping and finishing, so the caller sees success when this activity
 * closes.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity

class FinishWithResultAction(private val activity: TakeOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.jumpToRunningGoods()
        activity.finish()
    }
}
