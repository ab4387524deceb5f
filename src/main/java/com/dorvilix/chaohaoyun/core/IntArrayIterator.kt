/*
 * Walks an IntArray from front to back as a primitive IntIterator, using one cursor that ends up
 * at array.size once every element has been read.
 */
package com.dorvilix.chaohaoyun.core

/**
 * IntIterator 是一个迭代的抽象类
 * 实现了 hasNext() 和 nextInt() 方法来遍历整数类型的数组。
 */
class IntArrayIterator(private val array: IntArray) : IntIterator() {
    private var index = 0

    // 判断是否还有下一个元素
    override fun hasNext(): Boolean = index < array.size

    // 返回下一个元素
    override fun nextInt(): Int {
        try {
            // 使用 index++ 让指针自动后移一位
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The post-increment has already moved the cursor before the out-of-range read throws,
            // so it is stepped back; a failed read leaves index at array.size and hasNext stays
            // false.
            index--
            // 如果索引超出范围,抛出 NoSuchElementException
            throw NoSuchElementException(e.message)
        }
    }
}
