/*
 * RxBus event with the outcome of a payment made in the WeChat mini program; result code 200 means
 * paid.
 */
package com.dorvilix.chaohaoyun.core

data class WxPayEvent(val result: PayResult?) {
    data class PayResult(val code: Int?, val msg: String? = null)
}
