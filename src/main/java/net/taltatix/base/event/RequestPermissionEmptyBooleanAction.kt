/*
 * A no-op action that takes a Boolean and ignores it, used as a default callback.
 */
package net.taltatix.base.event

object RequestPermissionEmptyBooleanAction : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {

    }
}
