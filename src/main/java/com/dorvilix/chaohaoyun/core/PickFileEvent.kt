/*
 * A request, sent over the event channel, to pick a file of the given MIME type.
 */
package com.dorvilix.chaohaoyun.core

data class PickFileEvent(val type: String)
