/*
 * Joins list rows into one line of text with a separator, for the goods names of a source row.
 */
package com.dorvilix.chaohaoyun.core

object ListJoiner {

    fun join(items: List<String>?, separator: String): String = items?.joinToString(separator) ?: ""
}
