/*
 * Groups a list of EcronicFence entries with a status string.
 */
package com.dorvilix.chaohaoyun.entity

data class GeofenceInfo(
    val ecronicFences: List<EcronicFence>,
    val status: String
)
