/*
 * Pairs the agree and refuse decisions with integer codes 1 and 2.
 */
package com.dorvilix.chaohaoyun.dispatchteam.vo

enum class ProcessAction(val code: Int) {
    AGREE(1),
    REFUSE(2)
}
