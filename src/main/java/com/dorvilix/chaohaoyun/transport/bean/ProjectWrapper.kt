/*
 * Carries a response status code, an optional message and nullable project rows.
 */
package com.dorvilix.chaohaoyun.transport.bean

import java.util.ArrayList

data class ProjectWrapper(
    val code: Int,
    val msg: String?,
    val rows: ArrayList<ProjectItem>?
)
