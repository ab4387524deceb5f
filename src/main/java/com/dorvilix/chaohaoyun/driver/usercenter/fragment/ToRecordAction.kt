/*
 * Wraps the fragment's invokeToRecord call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class ToRecordAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeToRecord()
    }
}
