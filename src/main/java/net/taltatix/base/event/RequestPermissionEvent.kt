/*
 * A request for one runtime permission sent over the event channel, with what to run when the
 * request fails (error) and with the user's answer (success).
 */
package net.taltatix.base.event

data class RequestPermissionEvent(
    val permission: String,
    val error: () -> Unit,
    val success: (Boolean) -> Unit
)
