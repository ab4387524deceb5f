/*
 * A no-op action with no arguments, for places where a callback is required.
 */
package net.taltatix.base.event

object CaptureImageEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
