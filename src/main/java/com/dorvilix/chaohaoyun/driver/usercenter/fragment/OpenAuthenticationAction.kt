/*
 * Wraps the fragment's invokeOpenAuthentication call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class OpenAuthenticationAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenAuthentication()
    }
}
