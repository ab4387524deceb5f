/*
 * Joins the items of a list into one text with a separator between them; a null list gives "".
 */
package com.dorvilix.chaohaoyun.core

object ListJoiner {
    fun join(items: List<Any?>?, separator: String): String = items?.joinToString(separator) ?: ""
}
