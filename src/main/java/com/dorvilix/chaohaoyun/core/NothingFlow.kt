/*
 * A flow that returns from collect at once, emitting no value.
 */
package com.dorvilix.chaohaoyun.core

internal class NothingFlow : Flow<Nothing> {

    override suspend fun collect(collector: FlowCollector<Nothing>) {}
}
