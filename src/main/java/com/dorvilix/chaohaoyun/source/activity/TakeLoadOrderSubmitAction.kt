/*
 * Submit action that forwards to the activity's takeLoadOrder when invoked.
 */
package com.dorvilix.chaohaoyun.source.activity

internal class TakeLoadOrderSubmitAction(private val activity: ScanTakeOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.takeLoadOrder()
    }
}
