/*
 * Declares a mutable property reference that adds a Setter to the readable ValueProperty and
 * PropertyReference contracts. The Setter is both a one-argument function returning Unit and a
 * PropertyReference.Accessor. Both the reference and its Setter redeclare the vararg call entry
 * point.
 */
package com.dorvilix.chaohaoyun.core

/**
 * 可变属性引用接口
 * 接口 `MutablePropertyRef` 继承自 `ValueProperty` 和 `PropertyReference`，表示一个可变的属性引用
 * 通过这个接口，可以访问和设置属性值。
 * @param V 属性值的类型
 */
interface MutablePropertyRef<V : Any?> : ValueProperty<V>, PropertyReference<V> {
    // 获取属性的 setter 方法
    val setter: Setter<V>

    /**
     * 方法用于通过反射调用属性的 getter 或 setter 方法。
     * @param args 要传递给 getter 或 setter 方法的参数
     * @return 调用的返回值
     */
    override fun call(vararg args: Any?): Any?

    /**
     * 设置器接口
     * 接口 `Setter` 继承自 `Function1` 和 `PropertyReference.Accessor`，表示属性的 setter 方法。
     * @param V 属性值的类型
     */
    interface Setter<V : Any?> : Function1<V, Unit>, PropertyReference.Accessor {
        override fun call(vararg args: Any?): Any?
    }
}
