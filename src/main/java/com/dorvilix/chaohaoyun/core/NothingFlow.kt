/*
 * A flow that returns from collect at once, emitting no value.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.flow.FlowCollector

internal class NothingFlow : Flow<Nothing> {

    override suspend fun collect(collector: FlowCollector<Nothing>) {}
}
