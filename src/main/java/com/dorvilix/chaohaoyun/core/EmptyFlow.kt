/*
 * A flow whose collect returns at once, emitting nothing.
 */
package com.dorvilix.chaohaoyun.core

internal class EmptyFlow : Flow<Nothing> {

    override suspend fun collect(collector: FlowCollector<Nothing>) {}
}
