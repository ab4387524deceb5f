/*
 * Gson result wrapper defaulting to code 200, null data and an empty message.
 */
package com.dorvilix.chaohaoyun.web.vo

import com.google.gson.annotations.SerializedName

data class WebInterfaceResult<T>(@SerializedName("code") val code:Int = 200, @SerializedName("data") val data:T? = null, @SerializedName("message") val message:String = "")
