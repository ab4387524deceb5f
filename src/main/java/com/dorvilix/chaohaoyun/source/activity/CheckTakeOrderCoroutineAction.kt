/*
 * Adapts the activity's hideLoading into a zero-argument callback and adds no logic of its
 * own.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.hideLoading

class CheckTakeOrderCoroutineAction(private val activity: TakeOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
