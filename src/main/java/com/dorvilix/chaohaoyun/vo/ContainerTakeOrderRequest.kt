/*
 * Holds the values of a container take-order request; every field is nullable and defaults to
 * null, so named arguments can supply any subset.
 */
package com.dorvilix.chaohaoyun.vo

data class ContainerTakeOrderRequest(
    val orderPlanCode: String? = null,
    val licenseNumber: String? = null,
    val vehicleCode: String? = null,
    val netWeight: String? = null,
    val beforeWaybillCode: String? = null,
    val teamCode: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val attachments: List<Attachment>? = null,
    val fillTime: String? = null
) {
    /**
     * Nested attachment entry; all three fields are optional.
     */
    data class Attachment(
        val url: String? = null,
        val type: Int? = null,
        val attachmentCode: String? = null
    )
}
