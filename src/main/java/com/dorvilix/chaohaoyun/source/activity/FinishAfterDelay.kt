/*
 * Suspends for two seconds, then finishes the activity; cancellation during the delay skips the
 * finish.
 */
package com.dorvilix.chaohaoyun.source.activity

import kotlinx.coroutines.delay

internal suspend fun finishAfterDelay(activity: ScanTakeOrderActivity) {
    delay(2000L)
    activity.finish()
}
