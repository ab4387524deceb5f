/*
 * Persists key-value preferences through one DataStore delegate on Context. Reads take the current
 * snapshot once and fall back to a default for absent keys. Writes apply an atomic edit, and
 * string-key overloads are provided.
 */
@file:JvmName("DataStoreKt")

package net.taltatix.base.ext

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// 创建 DataStore 实例
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ZJJY"
)

suspend fun <T> Context.getValue(preferencesKey: Preferences.Key<T>, defaultValue: T): T {
    return withContext(Dispatchers.IO) {
        // first() takes a single snapshot and then cancels collection, so later changes aren't
        // observed.
        val value = dataStore.data
            .map { preferences -> preferences[preferencesKey] }
            .first() // Flow 转协程挂起
        value ?: defaultValue
    }
}

/**
 * An empty string is returned when the key is unset.
 */
suspend fun Context.getValue(key: String, defaultValue: String = ""): String = getValue(stringPreferencesKey(key), defaultValue)

suspend fun <T> Context.putValue(preferencesKey: Preferences.Key<T>, value: T): Preferences {
    return withContext(Dispatchers.IO) {
        // Returns the preferences snapshot once the edit has been committed.
        dataStore.edit { preferences ->
            preferences[preferencesKey] = value
        }
    }
}

suspend fun Context.putValue(key: String, value: String) {
    putValue(stringPreferencesKey(key), value)
}
