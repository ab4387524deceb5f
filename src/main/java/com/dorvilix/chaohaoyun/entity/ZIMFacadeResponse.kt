/*
 * Immutable response holder: a code, message and request id, plus an optional ResultObject
 * carrying certification fields.
 */
package com.dorvilix.chaohaoyun.entity

data class ZIMFacadeResponse(
    val code: Int,
    val message: String,
    val requestId: String,
    val resultObject: ResultObject?
) {
    data class ResultObject(
        val certifyId: String,
        val certifyUrl: String,
        val materialInfo: String?,
        val subCode: String?,
        val passed: String?
    )

    /**
     * Wraps an optional FacialPictureFront, whose pictureUrl may also be null.
     */
    data class MaterialInfo(
        val facialPictureFront: FacialPictureFront?
    )

    data class FacialPictureFront(
        val pictureUrl: String?
    )
}
