/*
 * Caches one SharedPreferences file named "default" and stores string values in it.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.content.SharedPreferences

object PreferencesHelper {

    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * The first caller's context opens the file; later calls reuse the cached instance, whatever
     * context they pass.
     */
    fun getSps(context: Context): SharedPreferences {
        if (preferences == null) {
            preferences = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        }
        return preferences!!
    }

    fun savePreference(key: String, value: String?, context: Context) {
        // Null or blank values are skipped, leaving any stored value unchanged. apply commits
        // asynchronously.
        if (value == null || value.isBlank()) return
        val editor = getSps(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

}
