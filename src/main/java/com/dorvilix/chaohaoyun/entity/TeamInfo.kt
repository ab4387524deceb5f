/*
 * A team identified by code and name, with mutable selection and dispatcher-join state, made
 * Serializable.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

data class TeamInfo(
    val code: String,
    val name: String,
    var isSelect: Boolean = false,
    var isJoinDispatcher: Int = 0,
) : Serializable
