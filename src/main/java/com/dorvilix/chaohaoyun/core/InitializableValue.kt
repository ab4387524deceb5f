package com.dorvilix.chaohaoyun.core

/**
 * 接口 `InitializableValue` 表示一个可初始化的值
 * 这个接口通常用于延迟初始化或动态加载数据的场景
 * @param T 值的类型
 */
interface InitializableValue<out T> {
    // 判断属性是否已经初始化
    fun isInitialized(): Boolean

    // 属性值
    val value: T
}
