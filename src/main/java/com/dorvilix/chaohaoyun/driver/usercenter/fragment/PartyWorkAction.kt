/*
 * Wraps the fragment's invokeOpenPartyWork call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class PartyWorkAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenPartyWork()
    }
}
