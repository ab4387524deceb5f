/*
 * Declares a read-only property that can be called as a function, exposing its getter and
 * delegate.
 */
package com.dorvilix.chaohaoyun.core

interface ValueProperty<out V> : PropertyBase<V>, Function0<V> {


    interface PropertyGetter<out V> : PropertyBase.Getter<V>, Function0<V>

    override val getter: PropertyGetter<V>

    val delegate: Any?
}
