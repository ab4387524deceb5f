/*
 * A View click handler that does nothing when invoked.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.view.View

private object ViewClickNoOp : (View) -> Unit {
    override fun invoke(v: View) {}
}
