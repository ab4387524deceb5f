/*
 * Immutable record pairing a name and numeric sid with an untyped desc.
 */
package com.dorvilix.chaohaoyun.entity

data class Result(
    val desc: Any,
    val name: String,
    val sid: Int
)
