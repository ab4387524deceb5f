/*
 * Reads the city picker's areas from the areas.json asset: provinces, each holding its cities as
 * districts. Null when the asset is missing or unreadable.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import com.dorvilix.chaohaoyun.entity.AreasBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AreaDataUtil {
    fun loadAreas(context: Context): List<AreasBean>? = runCatching {
        val json = context.assets.open("areas.json").bufferedReader().use { it.readText() }
        Gson().fromJson<List<AreasBean>>(json, object : TypeToken<List<AreasBean>>() {}.type)
    }.getOrNull()
}
