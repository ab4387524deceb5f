/*
 * Mutable box around one value; the public field can also be written directly, bypassing the
 * constructor and clear, and getValue returns null after clear.
 */
package com.dorvilix.chaohaoyun.core;

/**
 * 泛型值容器（带清除方法）
 * <p>
 * 封装一个泛型字段，提供获取和清除操作。
 */
public class ValueHolder2<T> {
    /** 持有的泛型值实例 */
    public T value;

    /**
     * 构造函数，初始化持有的值
     *
     * @param value 要持有的值
     */
    public ValueHolder2(T value) {
        this.value = value;
    }

    /**
     * 清除持有的值
     * <p>
     * 将内部引用置空。
     */
    public void clear() {
        this.value = null;
    }

    /**
     * 获取当前持有的值
     *
     * @return 当前存储的泛型值，可能为null
     */
    public T getValue() {
        return this.value;
    }
}
