/*
 * Another no-op function object; invoking it does nothing.
 */
package com.dorvilix.chaohaoyun.source.activity

object PermissionResultIgnoredSecond : () -> Unit {
    override fun invoke() {}
}
