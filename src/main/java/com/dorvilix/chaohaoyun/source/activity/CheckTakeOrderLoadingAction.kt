/*
 * Action that, when invoked, only calls the activity's hideLoading.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.hideLoading

internal class CheckTakeOrderLoadingAction(private val activity: ScanTakeOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
