/*
 * Holds one page of deposits, read from the JSON field rows, with the total count.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositVo(
    val total: Int?,
    @SerializedName("rows")
    val deposits: List<DepositItemVo>?
) : Parcelable {
}
