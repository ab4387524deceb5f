/*
 * Passes the already-joined flag straight to the caller's callback, unchanged.
 */
package com.dorvilix.chaohaoyun.driver

fun checkPartyMemberAlreadyJoinedResult(
    onResult: (Boolean) -> Unit,
    alreadyJoined: Boolean
) {
    onResult(alreadyJoined)
}
