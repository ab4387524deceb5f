/*
 * Reads dictionaries cached on the device (SPUtils): a list as its JSON text, or one item
 * (CategoryItem JSON) by its key; null when nothing is cached.
 */
package com.dorvilix.chaohaoyun.core

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.entity.CategoryItem

object DictionaryCache {
    fun getCacheString(key: String): String? = SPUtils.getInstance().getString(key, null)

    fun getDictionary(key: String): CategoryItem? =
        getCacheString(key)?.let { runCatching { JSON.parseObject(it, CategoryItem::class.java) }.getOrNull() }
}
