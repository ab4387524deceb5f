/*
 * Top-level flow builders, operators and suspend calls, each a one-line forward to an
 * implementation object, so all behaviour comes from the target. Builders and channel adapters
 * create flows. Intermediate operators wrap the receiver flow and return a new flow without
 * collecting it. The suspend functions, and launchIn, are where collection actually runs. No state
 * is kept here, and the two WithDefaults functions take an explicit default mask instead of Kotlin
 * default arguments.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowKt__BuildersKt
import kotlinx.coroutines.flow.FlowKt__ChannelsKt
import kotlinx.coroutines.flow.FlowKt__CollectKt
import kotlinx.coroutines.flow.FlowKt__CollectionKt
import kotlinx.coroutines.flow.FlowKt__CountKt
import kotlinx.coroutines.flow.FlowKt__DelayKt
import kotlinx.coroutines.flow.FlowKt__DistinctKt
import kotlinx.coroutines.flow.FlowKt__EmittersKt
import kotlinx.coroutines.flow.FlowKt__ErrorsKt
import kotlinx.coroutines.flow.FlowKt__LimitKt
import kotlinx.coroutines.flow.FlowKt__MergeKt
import kotlinx.coroutines.flow.FlowKt__ReduceKt
import kotlinx.coroutines.flow.FlowKt__ShareKt
import kotlinx.coroutines.flow.FlowKt__TransformKt
import kotlinx.coroutines.flow.SharingStarted

// Entry points that forward to the flow operator implementations.

public fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    FlowKt__BuildersKt.flow(block)

public fun <T> flowOfElement(value:T): Flow<T> =
    FlowKt__BuildersKt.flowOf(value)

/**
 * The spread operator passes each vararg element on, so flowOfElements(1, 2, 3) emits 1, 2 and 3
 * in that order.
 */
public fun <T> flowOfElements(vararg elements: T): Flow<T> = FlowKt__BuildersKt.flowOf(*elements)

public fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> = FlowContextOps.flowOn(this, context)

public suspend fun <T> Flow<T>.first():T = FlowKt__ReduceKt.f(this)

public suspend fun <T> Flow<T>.firstOrNull():T? = FlowKt__ReduceKt.g(this)

public suspend fun <T> Flow<T>.last():T = FlowKt__ReduceKt.i(this)

public suspend fun <T> Flow<T>.lastOrNull():T? = FlowKt__ReduceKt.j(this)

/**
 * S is a supertype of T, so the accumulator may be wider than the values. The first value seeds
 * it, and an empty flow makes the library call throw NoSuchElementException.
 */
public suspend fun <S, T : S> Flow<T>.reduce(operation: suspend (accumulator: S, value: T) -> S): S =
    FlowKt__ReduceKt.reduce(this, operation)

/**
 * Starts collection in scope right away and returns its Job; cancelling that Job or the scope
 * stops collection.
 */
public fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = FlowKt__CollectKt.launchIn(this,scope)

public fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> =
    FlowKt__TransformKt.onEach(this, action)

/**
 * The action gets a null cause on normal completion and the exception otherwise, and it may emit
 * further values.
 */
public fun <T> Flow<T>.onCompletion(action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit): Flow<T> =FlowKt__EmittersKt.onCompletion(this,action)

/**
 * replay sets how many recent values a new subscriber receives first; started decides when
 * upstream collection begins in scope.
 */
public fun <T> Flow<T>.shareIn(
    scope: CoroutineScope,
    started: SharingStarted,
    replay: Int
): SharedFlow<T> = FlowKt__ShareKt.shareIn(this, scope, started, replay)

/**
 * Subscribers see initialValue until the upstream emits; after that the holder keeps only the
 * latest value.
 */
public fun <T> Flow<T>.stateIn(
    scope: CoroutineScope,
    strategy: SharingStarted,
    initialValue: T
): ValueHolder<T> = FlowKt__ShareKt.stateIn(this, scope, strategy, initialValue)

public fun <T : Any?> Flow<T>.take(count: Int): Flow<T> = FlowKt__LimitKt.f(this,count)

public fun <T : Any?> Flow<T>.takeWhile(predicate: suspend (T) -> Boolean): Flow<T> = FlowKt__LimitKt.g(this,predicate)

public suspend fun <T : Any?> Flow<T>.collect(action: suspend (T) -> Unit): Unit =
    FlowKt__CollectKt.b(this, action)

/**
 * Adds every value to destination and returns that same object, so a passed-in list is filled in
 * place.
 */
public suspend fun <T : Any?, C : MutableCollection<in T>> Flow<T>.toCollection(destination: C): C =
    FlowKt__CollectionKt.toCollection(this,destination)

/**
 * Forwards to transformLatest, so when a new value arrives, a block still running for the previous
 * value is cancelled.
 */
public fun <T, R> Flow<T>.transform(
    transform: suspend FlowCollector<R>.(value: T) -> Unit
): Flow<R> = FlowKt__MergeKt.transformLatest(this, transform)

public fun <T : Any?> Flow<T?>.filterNotNull(): Flow<T> = FlowKt__TransformKt.filterNotNull(this)

/**
 * Pairs each value with its position, counted from zero on every new collection.
 */
public fun <T> Flow<T>.withIndex(): Flow<IndexedItem<T>> = FlowKt__TransformKt.withIndex(this)

/**
 * Forwards to mapLatest: a new upstream value cancels the transform still running for the previous
 * one, so only finished results are emitted.
 */
public fun <T, R> Flow<T>.map(transform: suspend (value: T) -> R): Flow<R> = FlowKt__MergeKt.mapLatest(this,transform)

public fun <T : Any?> Flow<T>.withEmitter(content: suspend FlowCollector<T>.() -> Unit): Flow<T> = FlowKt__EmittersKt.e(this,content)

/**
 * Launches a producer in scope that collects this flow into the returned channel; the receiver
 * must consume or cancel the channel to stop it.
 */
public fun <T> Flow<T>.broadcastIn(scope: CoroutineScope): ReceiveChannel<T> = FlowKt__ChannelsKt.produceIn(this,scope)

/**
 * Returns a read-only view, so holders of the result cannot emit into the mutable flow.
 */
public fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> = FlowKt__ShareKt.asSharedFlow(this)

public fun <T> MutableValueHolder<T>.asStateFlow(): ValueHolder<T> = FlowKt__ShareKt.asStateFlow(this)

public fun <T> Flow<T>.buffer(capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> = FlowContextOps.buffer(this, capacity, onBufferOverflow)

/**
 * Forwards to [FlowContextOps.bufferWithDefaults]; [mask] marks which arguments take their default value.
 */
public fun bufferWithDefaults(flow: Flow<*>, capacity: Int, onBufferOverflow: BufferOverflow, mask: Int, marker: Any?): Flow<*> =
    FlowContextOps.bufferWithDefaults(flow, capacity, onBufferOverflow, mask, marker)

public fun <T> channelFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
    FlowKt__BuildersKt.a(block)

/**
 * The name is in backticks because catch is a Kotlin keyword. Only exceptions from upstream reach
 * the action, which may emit fallback values.
 */
public fun <T> Flow<T>.catchErrors(action: suspend FlowCollector<T>.(cause:Throwable) -> Unit): Flow<T> = FlowKt__ErrorsKt.`catch`(this,action)

public suspend fun <T> Flow<T>.catchAndEmit(collector: FlowCollector<T>):Throwable? = FlowKt__ErrorsKt.b(this,collector)

public suspend fun Flow<*>.collectDiscard():Unit = FlowKt__CollectKt.collect(this)

public fun <T> Flow<T>.cancellable():Flow<T> = FlowContextOps.cancellable(this)

public fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> = FlowKt__ChannelsKt.b(this)

public suspend fun <T : Any?> Flow<T>.count():Int = FlowKt__CountKt.count(this)

/**
 * Counts only values for which predicate returns true; when nothing matches, the result is 0.
 */
public suspend fun <T : Any?> Flow<T>.count(predicate: suspend (T) -> Boolean):Int = FlowKt__CountKt.count(this,predicate)

/**
 * Drops a value equal to the one just emitted, so 1, 1, 2, 1 becomes 1, 2, 1.
 */
public fun <T : Any?> Flow<T>.distinctUntilChanged(): Flow<T> = FlowKt__DistinctKt.distinctUntilChanged(this)

public fun <T : Any?> Flow<T>.drop(count: Int): Flow<T> {
    return FlowKt__LimitKt.c(this,count)
}

public fun <T : Any?> Flow<T>.dropWhile(predicate: suspend (T) -> Boolean): Flow<T> {
    return FlowKt__LimitKt.d(this,predicate)
}

public suspend fun <T : Any?> FlowCollector<T>.emitAll(flow: Flow<T>):Unit = FlowKt__CollectKt.emitAll(this,flow)

/**
 * Emits every element received from the channel and consumes it, so the channel is cancelled once
 * this returns or fails.
 */
public suspend fun <T : Any?> FlowCollector<T>.emitAllFromChannel(channel: ReceiveChannel<T>):Unit = FlowKt__ChannelsKt.emitAll(this,channel)

public fun checkOwnership(collector: FlowCollector<*>) { FlowKt__EmittersKt.b(collector) }

public suspend fun <T : Any?> Flow<T>.single():T {
    return FlowKt__ReduceKt.a(this)
}

public suspend fun <T : Any?> Flow<T>.firstWhere(predicate: suspend (T) -> Boolean):T? {
    return FlowKt__ReduceKt.b(this,predicate)
}

public suspend fun <T : Any?> Flow<T>.singleOrNull():T? {
    return FlowKt__ReduceKt.c(this)
}

public suspend fun <T : Any?> Flow<T>.singleWhere(predicate: suspend (T) -> Boolean):T? {
    return FlowKt__ReduceKt.d(this,predicate)
}

public fun CoroutineScope.ticker(delayMs: Long, initialDelayMs: Long): ReceiveChannel<Unit> {
    return FlowKt__DelayKt.a(this,delayMs,initialDelayMs)
}

/**
 * Variant of [ticker] where [mask] marks which arguments take their default value.
 */
public fun tickerWithDefaults(scope: CoroutineScope, delayMs: Long, initialDelayMs: Long, mask: Int, marker: Any?): ReceiveChannel<*> {
    return FlowKt__DelayKt.b(scope,delayMs,initialDelayMs,mask,marker)
}
