/*
 * Keeps the measurement dictionaries that the home screen loads (front position, car types, car
 * lengths, mo) in KeyValueStore as JSON, each under its dictType. A failed load keeps what was
 * stored before.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.vo.Result
import com.google.gson.Gson

object MeasureTypeStore {

    fun save(result: Result<ArrayList<CategoryItem>?>) {
        val items = (result as? Result.Success)?.data ?: return
        val dictType = items.firstOrNull()?.dictType ?: return
        KeyValueStore.putString(dictType, Gson().toJson(items))
    }
}
