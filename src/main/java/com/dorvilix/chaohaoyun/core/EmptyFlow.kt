/*
 * A flow whose collect returns at once, emitting nothing.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyFlow : Flow<Nothing> {

    override suspend fun collect(collector: FlowCollector<Nothing>) {}
}
