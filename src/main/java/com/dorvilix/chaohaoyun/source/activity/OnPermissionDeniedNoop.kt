/*
 * No-argument callback with an empty body; invoking it has no effect.
 */
package com.dorvilix.chaohaoyun.source.activity

internal object OnPermissionDeniedNoop : () -> Unit {
    override fun invoke() = Unit
}
