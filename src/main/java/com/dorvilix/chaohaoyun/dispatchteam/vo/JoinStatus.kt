/*
 * Gives the default, joined and applied membership states fixed integer codes.
 */
package com.dorvilix.chaohaoyun.dispatchteam.vo

enum class JoinStatus(val code: Int) {
    /**
     * 默认枚举对象
     */
    Default(0),

    /**
     * 已加入车队
     */
    JOINED(1),

    /**
     * 已申请加入
     */
    APPLIED(2),
}
