/*
 * Wraps a fixed Dimension and returns it unchanged from every suspend getSize call.
 */
package com.dorvilix.chaohaoyun.core

/**
 * SizeProvider 的简单实现数据类
 */
data class SizeHolder(private val size: Dimension) : SizeProvider {
    override suspend  fun getSize(): Dimension = size
}
