/*
 * Sends any posted object through one shared flow to callbacks registered per class, and runs
 * those callbacks on the main dispatcher. post emits from a background scope. remove drops a
 * callback from its class's list but does not cancel that class's collector.
 */
package net.taltatix.base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

object EventBus {
    private val dispatcher = Dispatchers.Default

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope's other children.
     */
    private val scope = CoroutineScope(SupervisorJob().plus(dispatcher))

    /**
     * With no replay, an event posted while nothing is collecting is not delivered to later
     * observers.
     */
    private val events = MutableSharedFlow<Any>()

    private val observers = mutableMapOf<Class<*>, MutableList<(any: Any) -> Unit>>()

    fun post(event: Any) {
        scope.launch { events.emit(event) }
    }

    fun <T> observe(clazz: Class<T>, observer: (t: T) -> Unit): Job = scope.launch {
        // Only the first observer of a class starts collecting; later ones join its list.
        val list = synchronized(observers) {
            if (observers.containsKey(clazz)) {
                val existing = observers[clazz]
                existing?.add(observer as (any: Any) -> Unit)
                return@launch
            }
            val created = CopyOnWriteArrayList(listOf(observer as (any: Any) -> Unit))
            observers[clazz] = created
            created
        }
        events.filter { clazz.isInstance(it) }.collect {
            // Each matching event goes to every callback currently in that class's list, in the
            // order they were added.
            withContext(Dispatchers.Main.immediate) {
                list.forEach { observer -> observer(it) }
            }
        }
    }

    fun <T> remove(clazz: Class<T>, observer: (t: T) -> Unit): Job = scope.launch {
        synchronized(observers) { observers[clazz]?.remove(observer as (any: Any) -> Unit) }
    }
}
