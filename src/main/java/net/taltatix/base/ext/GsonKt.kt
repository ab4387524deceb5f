/*
 * Converts any object to a JSONObject through one shared lazy Gson, serializing and parsing on
 * Dispatchers.Default.
 */
package net.taltatix.base.ext

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

val GSON: Gson by lazy { Gson() }

/**
[toJSONObject]把Any对象转化为JSONObject
 */
suspend fun Any.toJSONObject(): JSONObject = withContext(Dispatchers.Default) {
    JSONObject(GSON.toJson(this@toJSONObject))
}
