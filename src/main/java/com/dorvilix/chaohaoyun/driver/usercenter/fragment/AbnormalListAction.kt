/*
 * Wraps the fragment's invokeOpenAbnormalList call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

private class AbnormalListAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenAbnormalList()
    }
}
