/*
 * Immutable value holding a numeric id and a name, compared by value.
 */
package com.dorvilix.chaohaoyun.network.test

data class SourceItem(val id: Long, val name: String)
