/*
 * Calls sendJumpToRunningGoods on the activity, then finishes it.
 */
package com.dorvilix.chaohaoyun.source.activity

internal fun sendJumpAndFinish(activity: ScanTakeOrderActivity) {
    activity.sendJumpToRunningGoods()
    activity.finish()
}
