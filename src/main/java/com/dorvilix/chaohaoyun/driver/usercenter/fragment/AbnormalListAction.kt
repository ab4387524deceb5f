/*
 * Wraps the fragment's invokeOpenAbnormalList call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class AbnormalListAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenAbnormalList()
    }
}
