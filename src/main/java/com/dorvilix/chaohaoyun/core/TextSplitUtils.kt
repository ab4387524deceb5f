/*
 * Splits a text into pieces of at most the given length, for watermark lines; null for an empty
 * text.
 */
package com.dorvilix.chaohaoyun.core

object TextSplitUtils {
    fun splitByLength(text: String, length: Int): List<String>? = if (text.isEmpty()) null else text.chunked(length)
}
