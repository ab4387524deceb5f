/*
 * Gives names to two integer codes, read through code: AGREE is 1 and REFUSE is 2.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

enum class ProcessingStatus(val code: Int) {
    AGREE(1),REFUSE(2)
}
