/*
 * Maps true and false to the integer codes 1 and 0.
 */
package com.dorvilix.chaohaoyun.constants

enum class BooleanInt(val code: Int) {
    TRUE(1), FALSE(0)
}
