/*
 * Does nothing when invoked and fills a place that needs a zero-argument callback.
 */
package com.dorvilix.chaohaoyun.source.activity

object RequestPermissionsNoOp1 : () -> Unit {
    override fun invoke() {}
}
