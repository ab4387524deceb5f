/*
 * Gson target for a certificate number plus per-category expiry dates, all nullable.
 */
package com.dorvilix.chaohaoyun.ocr.vo

import com.google.gson.annotations.SerializedName

data class QualificationResult(
    @SerializedName("certificate_number")
    val number: String?,
    val qualification_category_list: List<QualificationCategory>?
) {
    data class QualificationCategory(
        val expiry_date: String?
    )
}
