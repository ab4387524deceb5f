/*
 * Wraps a Data payload with an error code, untyped error detail and error message.
 */
package com.dorvilix.chaohaoyun.entity

data class TrackEntity(
    val `data`: Data,
    val errcode: Int,
    val errdetail: Any,
    val errmsg: String
)
