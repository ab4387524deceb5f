/*
 * Page types, each with a fixed integer code from 0 to 3.
 */
package com.dorvilix.chaohaoyun.scan.vo

/**
 * 跳转页面的Type
 */
enum class JumpType(val code: Int) {
    TAKE_ORDER(0),
    LOAD(1),
    UNLOAD(2),
    DETAIL(3)
}
