/*
 * Gson target for the card number read from a bank card; empty when nothing was read.
 */
package com.dorvilix.chaohaoyun.ocr.vo

import com.google.gson.annotations.SerializedName

data class BankCardResult(
    @SerializedName("card_number")
    val cardNumber: String = ""
)
