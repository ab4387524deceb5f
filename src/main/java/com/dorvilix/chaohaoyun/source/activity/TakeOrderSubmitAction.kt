/*
 * Adapts the activity's order submission into a zero-argument callback with no extra logic.
 */
package com.dorvilix.chaohaoyun.source.activity

class TakeOrderSubmitAction(private val activity: TakeOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.submitOrder()
    }
}
