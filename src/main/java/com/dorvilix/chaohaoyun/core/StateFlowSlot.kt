/*
 * Tracks one collector slot of a StateFlowImpl with a single atomically updated field. The field
 * is null when the slot is free, holds a marker when it is allocated or released, or holds the
 * continuation of a waiting collector. A collector allocates the slot and then suspends in
 * awaitAllocation. resumeNextWaiter either wakes that collector or leaves the released marker if
 * nobody waits. tryRelease swaps the state back to allocated and reports whether a pending release
 * was consumed. Every transition goes through the field updater in the companion object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * StateFlowSlot 类用于管理插槽的状态，支持分配、释放和恢复等待协程。
 */
class StateFlowSlot : AbstractSlot<StateFlowImpl<*>>() {
    @Volatile
    private var _state: Any? = null

    /**
     * 尝试分配该插槽，如果插槽已分配，则返回 false。
     *
     * @param allocateTo 要分配的 StateFlowImpl 对象。
     * @return 如果成功分配则返回 true，否则返回 false。
     */
    override fun tryAllocate(allocateTo: StateFlowImpl<*>): Boolean {
        if (stateUpdater.get(this) != null) return false
        stateUpdater.set(this, SlotMarkers.allocatedMarker())
        return true
    }

    /**
     * If the state is no longer the allocated marker, for example because a release arrived first,
     * the coroutine resumes at once instead of parking its continuation in the slot.
     */
    suspend fun awaitAllocation() = suspendCancellableCoroutine<Unit> { cont ->
        if (!stateUpdater.compareAndSet(this, SlotMarkers.allocatedMarker(), cont)) {
            // 状态已经变化, 立即恢复
            cont.resume(Unit)
        }
    }

    /**
     * 释放该插槽，并返回等待恢复的协程数组。
     *
     * @param freeFrom 要释放的 StateFlowImpl 对象。
     * @return 等待恢复的协程数组，始终为空。
     */
    override fun freeAndGetWaiters(freeFrom: StateFlowImpl<*>): Array<Continuation<Unit>> {
        stateUpdater.set(this, null) // 清除本插槽的 `allocation` 状态
        return SlotUtils.EMPTY_RESUMES
    }

    /**
     * 恢复下一个等待的协程。
     */
    fun resumeNextWaiter() {
        // Loops because each compareAndSet can lose to a concurrent awaitAllocation or tryRelease,
        // in which case the state is read again. Any state other than null or a marker is a parked
        // continuation. It is swapped for the allocated marker before being resumed, so the woken
        // collector finds its slot still allocated.
        while (true) {
            val state = stateUpdater.get(this) // 读取插槽的当前状态
                ?: return // 没有等待者或槽位未分配 --> 完成
            if (state === SlotMarkers.releasedMarker()) return // already released, did its job, can complete
            if (state === SlotMarkers.allocatedMarker()) {
                if (stateUpdater.compareAndSet(this, state, SlotMarkers.releasedMarker())) return // released
                continue // nothing to do -- try again
            }
            // 恢复等待的状态转换
            if (stateUpdater.compareAndSet(this, state, SlotMarkers.allocatedMarker())) {
                (state as CancellableContinuation<Unit>).resume(Unit) // 最后唤醒下一个
                return // moved to next state
            }
        }
    }

    /**
     * 将插槽重置为已分配状态。
     *
     * @return 如果之前处于已释放状态则返回 true，否则返回 false。
     */
    fun tryRelease(): Boolean {
        // getAndSet reads and replaces the state in one step. The !! expects an allocated slot; a
        // free slot throws NullPointerException. Example: after resumeNextWaiter ran with nobody
        // waiting, the state is released, so this returns true and the slot is allocated again.
        val oldState = stateUpdater.getAndSet(this, SlotMarkers.allocatedMarker())!!
        return oldState === SlotMarkers.releasedMarker()

    }
    companion object {
        /**
         * Atomically updates the volatile _state field; taking the field name from the property
         * reference keeps it in step with renames.
         */
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowSlot::class.java, Any::class.java, StateFlowSlot::_state.name)
    }
}
