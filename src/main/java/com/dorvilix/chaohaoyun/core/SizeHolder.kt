/*
 * Wraps a fixed Size and returns it unchanged from every suspend size call.
 */
package com.dorvilix.chaohaoyun.core

import coil.size.Size
import coil.size.SizeResolver

/**
 * SizeResolver 的简单实现数据类
 */
data class SizeHolder(private val size: Size) : SizeResolver {
    override suspend  fun size(): Size = size
}
