/*
 * Wraps the fragment's invokeOpenDispatchTeam call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class DispatchTeamAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenDispatchTeam()
    }
}
