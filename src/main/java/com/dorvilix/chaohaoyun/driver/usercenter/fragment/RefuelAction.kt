/*
 * Wraps the fragment's invokeOpenRefuel call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class RefuelAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenRefuel()
    }
}
