/*
 * Wraps the fragment's invokeOpenVerifyWeb call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class VerifyWebAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenVerifyWeb()
    }
}
