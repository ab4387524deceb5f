/*
 * The body of a track-service request: the web key, the service id, and the name and description
 * of the service or terminal to create.
 */
package com.dorvilix.chaohaoyun.map.entity

data class TrackServiceEntity(
    val key: String? = null,
    val sid: String? = null,
    val name: String? = null,
    val desc: String? = null
)
