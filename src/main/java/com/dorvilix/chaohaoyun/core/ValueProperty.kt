/*
 * Declares a read-only property that can be called as a function, exposing its getter and
 * delegate.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.reflect.KProperty

interface ValueProperty<out V> : KProperty<V>, Function0<V> {


    interface PropertyGetter<out V> : KProperty.Getter<V>, Function0<V>

    override val getter: PropertyGetter<V>

    val delegate: Any?
}
