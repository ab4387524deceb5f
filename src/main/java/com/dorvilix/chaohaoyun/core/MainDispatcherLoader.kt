/*
 * Builds the main dispatcher once, when this object is first initialised, from the
 * DispatcherFactory implementations that ServiceLoader finds. Because fastServiceLoading is always
 * false, the plain ServiceLoader branch is the one that runs.
 */
package com.dorvilix.chaohaoyun.core

import java.util.ServiceLoader

object MainDispatcherLoader {
    @JvmField
    val fastServiceLoading: Boolean = false

    init {
        // The property is still read, but fast loading stays off.
        systemProp("kotlinx.coroutines.fast.service.loader", true)
    }

    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories = if (fastServiceLoading) {
                ServiceLoaderHelper.loadFactories()
            } else {
                ServiceLoader.load(
                    DispatcherFactory::class.java,
                    DispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // maxByOrNull returns null for an empty list, which falls through to
            // createMissingDispatcher. The winning factory receives the whole list. Any exception
            // also yields a missing dispatcher that carries the cause.
            factories.maxByOrNull { it.priority() }?.createDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            createMissingDispatcher(e)
        }
    }
}
