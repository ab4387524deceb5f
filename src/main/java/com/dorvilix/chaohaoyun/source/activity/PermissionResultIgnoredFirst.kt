/*
 * A no-op function object; invoking it has no effect.
 */
package com.dorvilix.chaohaoyun.source.activity

object PermissionResultIgnoredFirst : () -> Unit {
    override fun invoke() {}
}
