/*
 * The cashier's name for the WeChat mini-program payment result that the WeChat callback posts on
 * RxBus (PayResultEvent); its result's code 200 means paid.
 */
package com.dorvilix.chaohaoyun.core

typealias WxPayEvent = PayResultEvent
