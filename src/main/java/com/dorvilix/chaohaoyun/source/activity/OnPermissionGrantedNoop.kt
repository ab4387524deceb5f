/*
 * No-argument callback whose body does nothing and returns Unit.
 */
package com.dorvilix.chaohaoyun.source.activity

internal object OnPermissionGrantedNoop : () -> Unit {
    override fun invoke() = Unit
}
