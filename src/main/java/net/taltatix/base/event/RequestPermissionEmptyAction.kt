/*
 * A no-op action with no arguments, used as a default permission callback.
 */
package net.taltatix.base.event

object RequestPermissionEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
