/*
 * Groups optional title, time, date, text, colour and image values for one entry, all defaulting
 * to null.
 */
package com.dorvilix.chaohaoyun.entity

data class TimeTreeVo(
    val title: String? = null,
    val time: String? = null,
    val date: String? = null,
    val info: String? = null,
    val content: String? = null,
    val color: Int? = null,
    val image: List<String>? = null
)
