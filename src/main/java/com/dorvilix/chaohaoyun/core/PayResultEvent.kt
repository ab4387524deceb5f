/*
 * The RxBus event that carries a WeChat mini-program payment result to the cashier: a result code
 * (0 when the mini program answered) and the result it sent back.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.WxPayResult

data class PayResultEvent(val code: Int, val result: WxPayResult?)
