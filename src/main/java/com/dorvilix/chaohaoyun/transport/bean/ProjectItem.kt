/*
 * Describes a project and its commodity category, with the subclass codes joined by commas.
 */
package com.dorvilix.chaohaoyun.transport.bean

data class ProjectItem(
    val id: Long,
    val projectName: String,
    val commodityCategoryCode: String,
    val commoditySubclassCodes: String
) {
    /**
     * Recomputed on every read, for example "a,b" yields [a, b].
     */
    val subCode: List<String>
        get() = commoditySubclassCodes.split(",")
}
