/*
 * The process-wide key-value store: one preferences file for the whole app, opened by init with
 * the application. It is the same file that SPUtils.getInstance() writes, so a value put through
 * either one is read back through the other. A key that was never written reads as null (a float
 * as 0, or the given default); get(key) and getValue(key) read any stored value as text.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

object KeyValueStore {

    private lateinit var store: SPUtils

    fun init(context: Context) {
        Utils.init(context.applicationContext as Application)
        store = SPUtils.getInstance()
    }

    fun get(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    fun get(key: String): String? = store.all[key]?.toString()

    fun getValue(key: String): String? = get(key)

    fun getString(key: String, defaultValue: String? = null): String? = store.getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.getBoolean(key, defaultValue)

    fun getFloat(key: String): Float = store.getFloat(key, 0f)

    fun getLong(key: String, defaultValue: Long): Long? = store.getLong(key, defaultValue)

    fun put(key: String, value: Any) {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value.toString())
        }
    }

    operator fun set(key: String, value: String?) = putString(key, value)

    fun putString(key: String, value: String?) = store.put(key, value)

    fun putBoolean(key: String, value: Boolean) = store.put(key, value)

    fun putFloat(key: String, value: Float) = store.put(key, value)

    fun putLong(key: String, value: Long) = store.put(key, value)
}
