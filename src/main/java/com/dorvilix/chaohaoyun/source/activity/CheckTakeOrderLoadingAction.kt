/*
 * Action that, when invoked, only calls the activity's getLoadingScope.
 */
package com.dorvilix.chaohaoyun.source.activity

internal class CheckTakeOrderLoadingAction(private val activity: ScanTakeOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
