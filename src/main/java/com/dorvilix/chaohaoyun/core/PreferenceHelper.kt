/*
 * Reads and writes app-private SharedPreferences named after the package, using the context held
 * by Toaster. The preferences getter runs on every access, so each call fetches them afresh.
 * Without a context, reads return fixed fallbacks and writes store nothing.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

object PreferenceHelper {
    private val preferences: SharedPreferences?
        get() = if (Toaster.context == null) {
            null
        } else Toaster.context!!.getSharedPreferences(
            Toaster.context!!.packageName,
            MODE_PRIVATE
        )


    fun getString(keyName: String, defaultValue: String?): String {
        val sharedPreferences = preferences
        var value: String? = null
        if (sharedPreferences != null) {
            value = sharedPreferences.getString(keyName, defaultValue)
        }
        // Returns an empty string instead of null, both when there are no preferences and when the
        // key is missing and defaultValue is null.
        return value ?: ""
    }


    fun getBoolean(keyName: String, defaultValue: Boolean): Boolean {
        val sharedPreferences = preferences
        var result = false
        if (sharedPreferences != null) {
            result = sharedPreferences.getBoolean(keyName, defaultValue)
        }
        // Without preferences the result is false, whatever defaultValue says.
        return result
    }


    fun putValue(keyName: String, value: Any): Boolean? {
        val sharedPreferences = preferences
        var editor: Editor? = null
        var result: Boolean? = null

        if (sharedPreferences != null) {
            editor = sharedPreferences.edit()
        }
        // The type check runs even without an editor, so an unsupported type such as Double always
        // throws.
        when (value) {
            is Int -> {
                editor?.putInt(keyName, value)
            }
            is Boolean -> {
                editor?.putBoolean(keyName, value)
            }
            is Float -> {
                editor?.putFloat(keyName, value)
            }
            is String -> {
                editor?.putString(keyName, value)
            }
            is Long -> {
                editor?.putLong(keyName, value)
            }
            else -> {
                throw IllegalArgumentException("SharedPreferences can,t be save this type")

            }
        }
        if (editor != null) {
            // commit writes synchronously and reports success; with no preferences the result
            // stays null.
            result = editor.commit()
        }
        return result
    }
}
