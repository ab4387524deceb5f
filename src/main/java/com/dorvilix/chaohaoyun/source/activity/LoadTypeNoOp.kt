/*
 * Callback that takes a string and ignores it, for callers needing no reaction.
 */
package com.dorvilix.chaohaoyun.source.activity

object LoadTypeNoOp : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
